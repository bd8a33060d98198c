package app.sync.task;

/**
 * Sync cursor / position
 */
public abstract class SyncCursor {

}
