/*
 * Static helpers read facts about this app's package, its installer and the active network from a
 * Context. versionCode and versionName ask the PackageManager about the app's own package. They
 * fall back to 0 or an empty string when the context is null or the lookup fails. refresh copies
 * versionCode into the static currentVersionCode, which stays 0 until refresh is first called.
 * installerPackage picks its API by SDK level and turns any failure into an empty string.
 */
package app.navigation;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.util.Log;

public final class AppInfo {
    private static final String BPL_TAG = "LKLXCEJ";

    public static boolean hasValidatedNetwork(Context context) {
        // A null capabilities result, such as when no network is active, makes the method return
        // false.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // 16 is NetworkCapabilities.NET_CAPABILITY_VALIDATED
        return networkCapabilities != null && networkCapabilities.hasCapability(16);
    }

    /** The running version, read again on each key: an update installed while the keyboard runs shows at once. */
    public static int currentVersionCode;

    public static void refresh(Context context) {
        currentVersionCode = versionCode(context);
    }

    public static int sdkVersion() {
        if (Build.VERSION.PREVIEW_SDK_INT == 0) {
            return Build.VERSION.SDK_INT;
        }
        return Build.VERSION.SDK_INT;
    }

    public static int versionCode(Context context) {
        String packageName;
        PackageInfo packageInfo;
        if (context == null) {
            return 0;
        }
        try {
            packageName = context.getPackageName();
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            return packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(BPL_TAG, "Could not find version info.", e);
            return 0;
        }
    }

    public static String versionName(Context context) {
        PackageInfo packageInfo;
        String versionName;
        if (context == null) {
            return "";
        }
        try {
            String packageName = context.getPackageName();
            packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            versionName = packageInfo.versionName;
            // A package with no versionName yields the text "null", while a null context or a
            // failed lookup yields an empty string, so callers can tell these cases apart.
            return versionName == null ? "null" : versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(BPL_TAG, "Could not find version info.", e);
            return "";
        }
    }

    public static String installerPackage(Context context) {
        int i = Build.VERSION.SDK_INT;
        try {
            // API 30 and later use getInstallSourceInfo, while older levels use
            // getInstallerPackageName. In both cases a null installer name falls through to the
            // empty string.
            if (i >= 30) {
                InstallSourceInfo installSourceInfo = context.getPackageManager().getInstallSourceInfo(context.getPackageName());
                String installingPackageName = installSourceInfo.getInstallingPackageName();
                if (installingPackageName != null) {
                    return installingPackageName;
                }
            } else {
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null) {
                    return installerPackageName;
                }
            }
        } catch (Throwable unused) {
        }
        // Any exception or error from either lookup is swallowed and also ends here.
        return "";
    }
}
