/*
 * Supplies a navigation destination and whether its state should be saved.
 */
package app.navigation;

import androidx.navigation.NavDestination;

public interface NavDestinationProvider {
    NavDestination getDestination();

    boolean isSaveState();
}
