/*
 * Reads the application's display label from its ApplicationInfo through the package manager and
 * returns it as a String.
 */
package app.navigation;

import android.content.Context;

public final class AppLabel {
    public String get(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }
}
