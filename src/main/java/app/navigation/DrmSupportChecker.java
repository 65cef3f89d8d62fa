package app.navigation;

import android.os.Build;

/** Whether the platform has MediaDrm (API 18 and later). */
public final class DrmSupportChecker {
    private DrmSupportChecker() {
    }

    public static boolean isAvailable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2;
    }
}
