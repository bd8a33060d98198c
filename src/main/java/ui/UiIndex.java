/*
 * Abstract class with no fields or methods, usable only as a supertype.
 */
package ui;

public abstract class UiIndex {
}
