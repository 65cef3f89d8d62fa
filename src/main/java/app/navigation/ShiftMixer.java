package app.navigation;

/** The shrinker's outline of one hashCode step: (hash + hash of value, 0 for null) times the multiplier. */
public final class ShiftMixer {
    private ShiftMixer() {
    }

    public static int mix(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
