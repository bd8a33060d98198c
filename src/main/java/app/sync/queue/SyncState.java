package app.sync.queue;

/**
 * Sync state object
 */
public abstract class SyncState {

}
