package app.sync.task;

/**
 * Sync state object
 */
public abstract class SyncState {

}
