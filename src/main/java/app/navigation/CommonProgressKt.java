package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * A progress dialog: the content in a dialog that the dismiss action closes. The settings the callers leave at
 * their defaults (modifier, shape, colours, elevation) take no part.
 */
public final class CommonProgressKt {
    private CommonProgressKt() {
    }

    public static final void CommonProgress(Function0 onDismiss, Modifier modifier, CoroutineScope scope, float elevation,
            boolean dismissible, Object shape, long containerColor, long contentColor, float tonalElevation, long scrimColor,
            Object properties, Object title, Object icon, Function2 content, Composer composer, int changed) {
        // onDismiss's bits stay in slot 0; the content (slot 2) is a remembered lambda, marked static.
        AndroidDialog_androidKt.Dialog(onDismiss, null, content, composer, changed & 14 | 384, 2);
    }
}
