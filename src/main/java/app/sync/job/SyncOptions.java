package app.sync.job;

/**
 * Sync options
 */
public abstract class SyncOptions {

}
