/*
 * Declares an abstract type with an empty body and no inherited behavior.
 */
package records;

public abstract class DataRecordBase {
}
