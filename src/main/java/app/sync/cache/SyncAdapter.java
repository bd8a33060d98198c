package app.sync.cache;

/**
 * Sync adapter
 */
public abstract class SyncAdapter {

}
