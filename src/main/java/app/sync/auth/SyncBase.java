package app.sync.auth;

/**
 * Base sync class
 */
public abstract class SyncBase {

}
