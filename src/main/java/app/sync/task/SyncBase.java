package app.sync.task;

/**
 * Base sync class
 */
public abstract class SyncBase {

}
