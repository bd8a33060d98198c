package app.sync.data;

/**
 * Sync options
 */
public abstract class SyncOptions {

}
