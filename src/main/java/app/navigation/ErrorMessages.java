package app.navigation;

import android.content.Context;

/**
 * The licence messages: the one shown when the registration server cannot be reached, and the keyboard check's
 * numbered refusals (their table is not in the tree: each is named by its number).
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String get(int index) {
        return "Er-" + index;
    }

    public static String describe(Context context, Throwable cause) {
        return context.getString(R.string.connection_error) + " (" + cause.getClass().getSimpleName() + ")";
    }
}
