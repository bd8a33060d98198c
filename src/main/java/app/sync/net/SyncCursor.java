package app.sync.net;

/**
 * Sync cursor / position
 */
public abstract class SyncCursor {

}
