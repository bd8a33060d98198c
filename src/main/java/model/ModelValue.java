/*
 * Abstract class with no members; it cannot be instantiated on its own.
 */
package model;

public abstract class ModelValue {
}
