package app.sync.io;

/**
 * Sync state object
 */
public abstract class SyncState {

}
