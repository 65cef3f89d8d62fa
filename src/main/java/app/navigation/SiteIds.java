package app.navigation;

import android.content.Context;

/** The site id the licence server knows this app by: its name for the URL. */
public final class SiteIds {
    private SiteIds() {
    }

    public static String forApp(Context context, String appName) {
        return appName;
    }
}
