/*
 * Abstract class with no members; instances exist only through concrete subclasses.
 */
package ui;

public abstract class WidgetEntity {
}
