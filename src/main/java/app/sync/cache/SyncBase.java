package app.sync.cache;

/**
 * Base sync class
 */
public abstract class SyncBase {

}
