package app.navigation;

import android.content.Context;
import android.view.ContextThemeWrapper;

public final class ThemeUtils {
    private ThemeUtils() {
    }

    /** The context with the Material theme that the keyboard's dialogs need. */
    public static ContextThemeWrapper wrap(Context context) {
        return new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_MaterialComponents_Light_Dialog_Alert);
    }
}
