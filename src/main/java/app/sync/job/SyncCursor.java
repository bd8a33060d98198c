package app.sync.job;

/**
 * Sync cursor / position
 */
public abstract class SyncCursor {

}
