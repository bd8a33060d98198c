package app.model.core;

/**
 * Model base class
 */
public abstract class ModelBase {

}
