package app.sync.queue;

/**
 * Sync cursor / position
 */
public abstract class SyncCursor {

}
