package app.navigation;

import android.content.Context;
import android.os.Build;
import androidx.preference.PreferenceManager;

/**
 * Whether the platform has MediaDrm (API 18 and later), and which of this device's keys the licence code uses: the
 * primary (Widevine) key, else the replacement.
 */
public final class DrmSupportChecker {
    private DrmSupportChecker() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }

    public static String idString(DeviceIdentity identity) {
        String primary = identity.primaryDeviceID();
        return primary.length() == 16 ? primary : identity.replacedID();
    }

    /** The device type kept under the key; the first call, when told to, keeps this device's key there. */
    public static String describe(Context context, String key, DeviceIdentity identity, boolean store) {
        String stored = PreferenceManager.getDefaultSharedPreferences(context).getString(key, null);
        if (stored != null) {
            return stored;
        }
        String type = (isAvailable() ? "drm:" : "none:") + idString(identity);
        if (store) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, type).apply();
        }
        return type;
    }
}
