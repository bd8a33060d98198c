package app.sync.queue;

/**
 * Base sync class
 */
public abstract class SyncBase {

}
