/*
 * Abstract class with no members; subclasses inherit no state or methods from it.
 */
package input;

public abstract class ImeStateBase {
}
