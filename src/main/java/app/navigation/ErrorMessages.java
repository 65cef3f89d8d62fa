package app.navigation;

import android.content.Context;

/** The message shown when the registration server cannot be reached. */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String describe(Context context, Throwable cause) {
        return context.getString(R.string.connection_error) + " (" + cause.getClass().getSimpleName() + ")";
    }
}
