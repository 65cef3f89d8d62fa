/*
 * Declares an empty interface with no members, usable as a marker.
 */
package app.navigation;

public interface Tag {
}
