package app.sync.data;

/**
 * Sync results
 */
public abstract class SyncResult {

}
