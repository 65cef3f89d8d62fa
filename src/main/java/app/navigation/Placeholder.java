/*
 * Declares an empty class with no members or behaviour.
 */
package app.navigation;

public final class Placeholder {
}
