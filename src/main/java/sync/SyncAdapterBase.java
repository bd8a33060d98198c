/*
 * Empty abstract class; subclasses gain no state or methods from it.
 */
package sync;

public abstract class SyncAdapterBase {
}
