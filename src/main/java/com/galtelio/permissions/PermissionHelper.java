package com.galtelio.permissions;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.core.content.ContextCompat;

/** Runtime permissions for parts of the app that are not activities: the callback runs once they are held. */
public final class PermissionHelper {
    public interface Callback {
        void reloadDictionary();
    }

    private final Context context;

    private PermissionHelper(Context context) {
        this.context = context;
    }

    public static PermissionHelper with(Context context) {
        return new PermissionHelper(context);
    }

    /** Calls back when every permission is granted; a service cannot ask the user, so it only logs the ones missing. */
    public void request(Callback callback, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                Log.w("PermissionHelper", "Not granted: " + permission);
                return;
            }
        }
        callback.reloadDictionary();
    }
}
