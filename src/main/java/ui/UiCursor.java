/*
 * Empty abstract class; it defines no state and cannot be created directly.
 */
package ui;

public abstract class UiCursor {
}
