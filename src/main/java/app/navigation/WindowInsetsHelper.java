/*
 * Static helpers over Android graphics APIs: one returns the SRC_ATOP blend mode's ordinal, and
 * the other sets system gesture insets on a builder.
 */
package app.navigation;

import android.graphics.BlendMode;
import android.graphics.Insets;
import android.view.WindowInsets;

public final class WindowInsetsHelper {
    public static int srcAtopBlendModeOrdinal() {
        return BlendMode.SRC_ATOP.ordinal();
    }

    public static void setSystemGestureInsetsCompat(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }
}
