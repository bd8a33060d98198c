/*
 * Empty abstract class with no fields, methods or constructor logic.
 */
package ui;

public abstract class UiBase {
}
