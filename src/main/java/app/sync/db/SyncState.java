package app.sync.db;

/**
 * Sync state object
 */
public abstract class SyncState {

}
