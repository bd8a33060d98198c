package app.sync.log;

/**
 * Sync options
 */
public abstract class SyncOptions {

}
