/*
 * Reads the app's own package info from the package manager to get its version name and code. When
 * the package cannot be found, it falls back to an empty name and code 0.
 */
package app.navigation;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** The app's version name and code, as the licence server is told them. */
public final class ClientInfo {
    private ClientInfo() {
    }

    public static String getName(Context context) {
        PackageInfo info = info(context);
        // A found package with a null versionName also yields an empty string.
        return info != null && info.versionName != null ? info.versionName : "";
    }

    public static int getId(Context context) {
        PackageInfo info = info(context);
        return info != null ? info.versionCode : 0;
    }

    private static PackageInfo info(Context context) {
        try {
            // Flags 0 ask for no extra sections. Each getter queries again, since nothing is
            // cached.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
