/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.navigation;

public abstract class BaseMarker {}
