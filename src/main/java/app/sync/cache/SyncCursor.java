package app.sync.cache;

/**
 * Sync cursor / position
 */
public abstract class SyncCursor {

}
