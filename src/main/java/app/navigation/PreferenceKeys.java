package app.navigation;

/** Keys of the licence code's values in the app's default preferences. */
public final class PreferenceKeys {
    public static final String device_type = "device_type";

    private PreferenceKeys() {
    }
}
