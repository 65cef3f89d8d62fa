package common;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.brirerel.inputmethod.q9latin.R;

/** The keyboard's icons: an id for each icon name, and the theme's drawable for each id. */
public final class IconResolver {
    private static final String[] NAMES = {"iconAlightRight", "iconAdjKeyboard", "iconRestoreKbd", "iconAdjDone",
            "iconAdjMove", "iconAdjRestore"};
    private static final int[] DRAWABLES = {R.drawable.ic_align_right, R.drawable.ic_adjust_keyboard,
            R.drawable.ic_restore_keyboard, R.drawable.ic_adjust_done, R.drawable.ic_adjust_move, R.drawable.ic_adjust_restore};

    private final Drawable[] icons = new Drawable[NAMES.length];

    public IconResolver() {
    }

    public IconResolver(Context context) {
        for (int i = 0; i < DRAWABLES.length; i++) {
            icons[i] = ContextCompat.getDrawable(context, DRAWABLES[i]);
        }
    }

    /** The id of an icon name, or -1 for a name the keyboard has no icon for. */
    public static int resolveId(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return i;
            }
        }
        return -1;
    }

    public Drawable getIconDrawable(int id) {
        return id >= 0 && id < icons.length ? icons[id] : null;
    }
}
