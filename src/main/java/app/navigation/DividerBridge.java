/*
 * Calls material3's HorizontalDivider through a MethodHandle. The handle is found once when the
 * class loads, and each call forwards the modifier, thickness, colour, composer and both flag
 * masks to it.
 */
package app.navigation;

import androidx.compose.material3.DividerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** material3 HorizontalDivider (JVM name HorizontalDivider-9IZ8Weo). The masks pass through unchanged. */
public final class DividerBridge {
    private static final MethodHandle HORIZONTAL;

    static {
        try {
            // The lookup needs the exact name and the signature (Modifier, float, long, Composer,
            // int, int) returning void; any mismatch fails here instead of at call time.
            HORIZONTAL = MethodHandles.publicLookup().findStatic(DividerKt.class, "HorizontalDivider-9IZ8Weo",
                    MethodType.methodType(void.class, Modifier.class, float.class, long.class, Composer.class, int.class,
                            int.class));
        } catch (ReflectiveOperationException e) {
            // If the lookup fails, the class cannot initialise, so every later use of
            // DividerBridge fails too.
            throw new ExceptionInInitializerError(e);
        }
    }

    private DividerBridge() {
    }

    public static void HorizontalDivider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the argument types to match the looked-up signature exactly, which
            // these declared parameter types do.
            HORIZONTAL.invokeExact(modifier, thickness, color, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Checked throwables are wrapped because this method declares none; unchecked ones
            // above pass through unchanged.
            throw new IllegalStateException(t);
        }
    }
}
