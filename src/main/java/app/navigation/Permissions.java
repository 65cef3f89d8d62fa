/*
 * Checks that every given permission is granted to the app.
 */
package app.navigation;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class Permissions {
    private Permissions() {
    }

    public static boolean granted(Context context, String... permissions) {
        // Stops at the first permission not granted. If no permissions are passed, the loop is
        // skipped and the result is true.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
