/*
 * Calls the material3 Icon for an ImageVector through a method handle that is looked up once, at
 * class load.
 */
package app.navigation;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/** material3 Icon of an ImageVector (JVM name Icon-ww6aTOc); the masks are the real function's and pass through. */
public final class IconBridge {
    private static final MethodHandle ICON;

    static {
        try {
            // publicLookup finds only public members; if the name or signature is absent, class
            // initialisation fails and every later use of IconBridge throws.
            ICON = MethodHandles.publicLookup().findStatic(IconKt.class, "Icon-ww6aTOc", MethodType.methodType(void.class,
                    ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private IconBridge() {
    }

    public static void Icon(ImageVector imageVector, String contentDescription, Modifier modifier, long tint,
            Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the call's static types to match the looked-up type exactly,
            // including long for the tint and a void result.
            ICON.invokeExact(imageVector, contentDescription, modifier, tint, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Checked throwables from the target are wrapped here; runtime exceptions and errors
            // pass through unchanged.
            throw new IllegalStateException(t);
        }
    }
}
