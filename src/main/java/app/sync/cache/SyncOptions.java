package app.sync.cache;

/**
 * Sync options
 */
public abstract class SyncOptions {

}
