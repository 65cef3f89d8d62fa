package common;

public final class FeatureFlags {
    public static final class Flag {
        private final boolean enabled;

        Flag(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }

    /** Hover over the keyboard goes to the keys, not the views below. */
    public static final Flag hoverOverlay = new Flag(true);

    private FeatureFlags() {
    }
}
