/*
 * Abstract class without fields or methods, so it adds nothing to subclasses.
 */
package model;

public abstract class ModelConstraint {
}
