/*
 * Empty class with no fields or methods, so it holds no data or behaviour.
 */
package app.model;

public class ModelPlaceholder {}
