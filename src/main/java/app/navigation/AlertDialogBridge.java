/*
 * Reaches the material3 AlertDialog through a method handle looked up once, when the class
 * initializes, because its JVM name has a hyphen that Java source cannot spell. The public method
 * forwards its arguments in the handle's declared order and fills in the two slots it does not
 * take.
 */
package app.navigation;

import androidx.compose.material3.AndroidAlertDialog_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * material3 AlertDialog (JVM name AlertDialog-Oix01E0), called as the decompiled code calls it: without the title
 * (always defaulted there, so it goes in as null) and the second changed mask (no argument state, 0). The masks
 * pass through unchanged.
 */
public final class AlertDialogBridge {
    private static final MethodHandle ALERT_DIALOG;

    static {
        try {
            // publicLookup finds only public members, and the MethodType must match the compiled
            // signature exactly, down to the three trailing int masks; otherwise the lookup throws
            // here.
            ALERT_DIALOG = MethodHandles.publicLookup().findStatic(AndroidAlertDialog_androidKt.class, "AlertDialog-Oix01E0",
                    MethodType.methodType(void.class, Function0.class, Function2.class, Modifier.class, Function2.class,
                            Function2.class, Function2.class, Function2.class, Shape.class, long.class, long.class,
                            long.class, long.class, float.class, DialogProperties.class, Composer.class, int.class,
                            int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // A failed lookup makes the first use of the class throw ExceptionInInitializerError,
            // and every later use NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private AlertDialogBridge() {
    }

    public static void AlertDialog(Function0 onDismissRequest, Function2 confirmButton, Modifier modifier,
            Function2 dismissButton, Function2 icon, Function2 text, Shape shape, long containerColor,
            long iconContentColor, long titleContentColor, long textContentColor, float tonalElevation,
            DialogProperties properties, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the static argument types to match the handle type exactly; the
            // cast gives the null title slot the type Function2, and the void call site matches
            // the void return.
            ALERT_DIALOG.invokeExact(onDismissRequest, confirmButton, modifier, dismissButton, icon, (Function2) null, text,
                    shape, containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation,
                    properties, composer, changed, 0, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions from the dialog pass through unchanged; any other Throwable,
            // which invokeExact declares, is wrapped in IllegalStateException.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
