package app.sync.job;

/**
 * Sync state object
 */
public abstract class SyncState {

}
