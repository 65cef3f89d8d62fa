package app.navigation;

/**
 * Pairs a destination with whether its state is saved.
 */
public interface NavDestinationProvider {
    Destination getDestination();

    boolean isSaveState();
}
