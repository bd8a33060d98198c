package app.sync.auth;

/**
 * Sync state object
 */
public abstract class SyncState {

}
