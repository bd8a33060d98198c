package app.sync.net;

/**
 * Sync state object
 */
public abstract class SyncState {

}
