package app.sync.log;

/**
 * Sync state object
 */
public abstract class SyncState {

}
