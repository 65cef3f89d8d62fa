package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;

import com.galtelio.settings.PreferenceStore;

/**
 * Where the keyboard sits in the input view, as fractions of its width (left, right) and height (top, bottom), kept
 * apart for portrait and landscape. Nothing stored means the full width at the bottom, top -1 (the keyboard's own
 * height).
 */
public class KeyboardLocationPrefs {
    private static final String[] NAMES = {"top", "left", "right", "bottom"};
    private static final float[] DEFAULTS = {-1f, 0f, 1f, 1f};

    private final SharedPreferences prefs;
    private int orientation;

    public KeyboardLocationPrefs(Context context) {
        prefs = PreferenceStore.getPreferences(context);
        orientation = context.getResources().getConfiguration().orientation;
    }

    private String key(int index) {
        return "keyboard_location_" + (orientation == Configuration.ORIENTATION_LANDSCAPE ? "land_" : "port_") + NAMES[index];
    }

    public void saveLocation(float left, float top, float right, float bottom) {
        prefs.edit().putFloat(key(0), top).putFloat(key(1), left).putFloat(key(2), right).putFloat(key(3), bottom).apply();
    }

    /** The stored location as top, left, right, bottom. */
    public float[] fractions() {
        float[] fractions = new float[4];
        for (int i = 0; i < 4; i++) {
            fractions[i] = prefs.getFloat(key(i), DEFAULTS[i]);
        }
        return fractions;
    }

    /** A turn of the screen switches to the location stored for the new orientation. */
    public void onScreenConfigChanged(int orientation, int smallestScreenWidthDp) {
        this.orientation = orientation;
    }
}
