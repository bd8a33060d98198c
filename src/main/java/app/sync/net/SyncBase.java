package app.sync.net;

/**
 * Base sync class
 */
public abstract class SyncBase {

}
