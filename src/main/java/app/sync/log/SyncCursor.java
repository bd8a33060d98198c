package app.sync.log;

/**
 * Sync cursor / position
 */
public abstract class SyncCursor {

}
