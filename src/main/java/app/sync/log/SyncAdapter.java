package app.sync.log;

/**
 * Sync adapter
 */
public abstract class SyncAdapter {

}
