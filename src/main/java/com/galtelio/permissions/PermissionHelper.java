package com.galtelio.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for parts of the app that are not activities (the keyboard service): the request is shown by a
 * small activity of its own, and the callback runs once every permission is granted.
 */
public final class PermissionHelper {
    public interface Callback {
        void reloadDictionary();
    }

    static final String EXTRA_PERMISSIONS = "permissions";
    private static final List<Callback> pending = new ArrayList<>();

    private final Context context;

    private PermissionHelper(Context context) {
        this.context = context;
    }

    public static PermissionHelper with(Context context) {
        return new PermissionHelper(context);
    }

    /** Calls back at once when the permissions are held; else asks the user, once while a request is open. */
    public void request(Callback callback, String... permissions) {
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.reloadDictionary();
            return;
        }
        boolean asking = !pending.isEmpty();
        if (!pending.contains(callback)) {
            pending.add(callback);
        }
        if (!asking) {
            context.startActivity(new Intent(context, RequestActivity.class)
                    .putExtra(EXTRA_PERMISSIONS, permissions)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Shows the system's permission request and hands its answer to the waiting callbacks. */
    public static final class RequestActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(getIntent().getStringArrayExtra(EXTRA_PERMISSIONS), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted &= result == PackageManager.PERMISSION_GRANTED;
            }
            List<Callback> waiting = new ArrayList<>(pending);
            pending.clear();
            if (granted) {
                for (Callback callback : waiting) {
                    callback.reloadDictionary();
                }
            }
            finish();
        }
    }
}
