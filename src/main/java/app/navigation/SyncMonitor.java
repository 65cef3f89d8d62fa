package app.navigation;

/** The licence code's sync monitor; it keeps only its capacity. */
public final class SyncMonitor {
    public final int capacity;

    public SyncMonitor(int capacity) {
        this.capacity = capacity;
    }
}
