package app.sync.cache;

/**
 * Sync state object
 */
public abstract class SyncState {

}
