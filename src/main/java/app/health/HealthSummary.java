/*
 * Abstract class with an empty body; it cannot be instantiated directly.
 */
package app.health;

public abstract class HealthSummary {
}
