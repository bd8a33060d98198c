/*
 * Empty abstract class with no members; it can only be subclassed, never instantiated.
 */
package app.health;

public abstract class HealthMetric {
}
