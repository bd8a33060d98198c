package app.model.core;

/**
 * Model entry
 */
public abstract class ModelEntry {

}
