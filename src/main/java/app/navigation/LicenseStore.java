package app.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;

/** The keyboard's licence key and its expiry (epoch millis), in the app's default preferences. */
public final class LicenseStore {
    private final SharedPreferences prefs;

    public LicenseStore(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setExpiry(long expiry) {
        prefs.edit().putLong("licence_expiry", expiry).apply();
    }

    public void setKey(String key) {
        prefs.edit().putString("licence_key", key).apply();
    }

    /** Drops the key and expiry, noting the app version that dropped them. */
    public void clear(int versionCode) {
        prefs.edit().remove("licence_key").remove("licence_expiry").putInt("licence_reset_version", versionCode).commit();
    }
}
