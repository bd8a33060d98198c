package app.sync.queue;

/**
 * Sync options
 */
public abstract class SyncOptions {

}
