/*
 * Answers whether the device has a connected network by asking the ConnectivityManager system
 * service for the active network.
 */
package app.navigation;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Whether the device has a connected network. */
public final class NetworkUtils {
    private NetworkUtils() {
    }

    public static boolean isConnected(Context context) {
        NetworkInfo info = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, and that gives false
        // here.
        return info != null && info.isConnected();
    }
}
