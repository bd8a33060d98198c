/*
 * Abstract class with no fields or methods, usable only as a supertype.
 */
package store;

public abstract class StoreBase {
}
