package app.sync.cache;

/**
 * Sync token
 */
public abstract class SyncToken {

}
