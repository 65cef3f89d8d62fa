/*
 * Calls material3's Surface from Java through a method handle found once when the class loads;
 * Surface() forwards its arguments unchanged, adding a null border in the seventh position.
 */
package app.navigation;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/**
 * material3 Surface (JVM name Surface-T9BRK9s), called as the decompiled code calls it: without border, which goes
 * in as null. The masks are the real function's and pass through unchanged.
 */
public final class SurfaceBridge {
    private static final MethodHandle SURFACE;

    static {
        try {
            // invokeExact needs this type to match the call site exactly, so each parameter class
            // here must agree with the argument types used in Surface().
            SURFACE = MethodHandles.publicLookup().findStatic(SurfaceKt.class, "Surface-T9BRK9s", MethodType.methodType(void.class,
                    new Class<?>[] {Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class,
                            Function2.class, Composer.class, int.class, int.class}));
        } catch (ReflectiveOperationException e) {
            // A failed lookup fails class initialisation; later uses of the class then throw
            // NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    private SurfaceBridge() {
    }

    public static void Surface(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        try {
            // The cast gives the null the static type BorderStroke; without it the call site type
            // would differ and invokeExact would throw WrongMethodTypeException.
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, (BorderStroke) null,
                    content, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            // Checked throwables, which invokeExact declares, are wrapped, since Surface()
            // declares none; unchecked ones above pass through as they are.
            throw new IllegalStateException(t);
        }
    }
}
