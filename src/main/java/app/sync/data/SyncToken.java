package app.sync.data;

/**
 * Sync token
 */
public abstract class SyncToken {

}
