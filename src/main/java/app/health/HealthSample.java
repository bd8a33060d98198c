/*
 * Declares an abstract type with no members, so subclasses inherit no state or behavior.
 */
package app.health;

public abstract class HealthSample {
}
