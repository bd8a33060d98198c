package app.sync.queue;

/**
 * Sync results
 */
public abstract class SyncResult {

}
