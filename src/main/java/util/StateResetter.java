/*
 * Exposes a static reset method whose body is empty, so calling it changes nothing.
 */
package util;

public abstract class StateResetter {

    /**
     * no-op hook
     */
    public static void reset() {
    }
}
