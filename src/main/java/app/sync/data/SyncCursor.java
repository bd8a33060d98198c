package app.sync.data;

/**
 * Sync cursor / position
 */
public abstract class SyncCursor {

}
