package common;

import android.content.SharedPreferences;

/**
 * Licence activation state: active once the registration code has stored "registered" as 1.
 */
public final class ActivationStatus {
    public static final String KEY_REGISTERED = "registered";
    private final SharedPreferences prefs;

    ActivationStatus(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public boolean isActive() {
        return prefs.getInt(KEY_REGISTERED, 0) == 1;
    }
}
