package app.navigation;

import android.util.Log;

/**
 * Stands in for the crash/log reporter SDK (Crashlytics-like) that DrmDeviceIds reports to: messages and exceptions
 * go to the device log.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void logMessage(String message) {
        Log.w("ErrorReporter", String.valueOf(message));
    }

    public static void logException(Throwable e) {
        Log.w("ErrorReporter", e);
    }
}
