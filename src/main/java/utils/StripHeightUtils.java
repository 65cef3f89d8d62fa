package utils;

import android.content.res.Resources;

import com.brirerel.inputmethod.q9latin.R;

/** The suggestion strip's custom height (config_custom_strip_height; 0 means the strip keeps its default height). */
public final class StripHeightUtils {
    private StripHeightUtils() {
    }

    public static boolean hasCustomStripHeight(Resources res, boolean landscape) {
        return getCustomStripHeight(res) > 0;
    }

    public static int getCustomStripHeight(Resources res) {
        return res.getDimensionPixelSize(R.dimen.config_custom_strip_height);
    }
}
