package common;

import android.content.Context;

/**
 * App-wide start-up: keeps the application context for the singletons that take none.
 */
public final class AppInitializer {
    private static Context appContext;

    private AppInitializer() {
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return appContext;
    }
}
