/*
 * Supplies elapsed time in milliseconds through one method, so any implementation can serve as the
 * clock.
 */
package app.navigation;

public interface ElapsedClock {
    long elapsedMillis();
}
