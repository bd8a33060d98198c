package app.sync.cache;

/**
 * Sync results
 */
public abstract class SyncResult {

}
