package app.sync.job;

/**
 * Base sync class
 */
public abstract class SyncBase {

}
