package app.sync.data;

/**
 * Sync state object
 */
public abstract class SyncState {

}
