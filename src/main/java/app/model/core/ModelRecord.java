package app.model.core;

/**
 * Model records
 */
public abstract class ModelRecord {

}
