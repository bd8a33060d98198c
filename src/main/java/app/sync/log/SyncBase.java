package app.sync.log;

/**
 * Base sync class
 */
public abstract class SyncBase {

}
