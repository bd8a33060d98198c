package app.sync.log;

/**
 * Sync results
 */
public abstract class SyncResult {

}
