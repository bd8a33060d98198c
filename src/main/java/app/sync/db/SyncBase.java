package app.sync.db;

/**
 * Base sync class
 */
public abstract class SyncBase {

}
