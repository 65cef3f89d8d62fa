/*
 * Looks up this app's input method among those the system has enabled, matching by package name.
 * One check asks whether that entry exists. The other also compares its id with the default input
 * method in the secure settings. A method that is not enabled therefore counts as neither enabled
 * nor current.
 */
package common;

import android.content.Context;
import android.provider.Settings;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

/**
 * Whether this app's input method is enabled in the system, and whether it is the current one.
 */
public final class InputMethodUtils {
    private InputMethodUtils() {
    }

    private static InputMethodInfo getThisIme(Context context, InputMethodManager imm) {
        final String packageName = context.getPackageName();
        // The first enabled entry from this package is the one returned; a disabled one is never
        // found.
        for (final InputMethodInfo imi : imm.getEnabledInputMethodList()) {
            if (packageName.equals(imi.getPackageName())) {
                return imi;
            }
        }
        return null;
    }

    public static boolean isThisImeEnabled(Context context, InputMethodManager imm) {
        return getThisIme(context, imm) != null;
    }

    public static boolean isThisImeCurrent(Context context, InputMethodManager imm) {
        final InputMethodInfo imi = getThisIme(context, imm);
        final String currentImeId = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD);
        return imi != null && imi.getId().equals(currentImeId);
    }
}
