package app.sync.data;

/**
 * Base sync class
 */
public abstract class SyncBase {

}
