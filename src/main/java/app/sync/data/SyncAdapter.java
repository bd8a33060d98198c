package app.sync.data;

/**
 * Sync adapter
 */
public abstract class SyncAdapter {

}
