package app.sync.ui;

/**
 * Sync state object
 */
public abstract class SyncState {

}
