package common;

import android.content.Context;

/**
 * Whether a first-run setup page is showing; reset() forgets it until the next update.
 */
public final class SetupHelper {
    private static Boolean setupShowing;

    private SetupHelper() {
    }

    public static void reset() {
        setupShowing = null;
    }

    public static void update(Context context, boolean showing) {
        setupShowing = showing;
    }
}
