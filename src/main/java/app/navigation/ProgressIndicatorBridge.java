/*
 * Lets Java code call material3's spinner, whose JVM name contains a hyphen and so cannot be
 * written as a Java method call. The method is looked up once, when the class loads, and every
 * later call goes through that handle.
 */
package app.navigation;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3's indeterminate CircularProgressIndicator (JVM name CircularProgressIndicator-LxG7B9w: modifier, color,
 * strokeWidth, trackColor, strokeCap). The masks are the real function's and pass through unchanged.
 */
public final class ProgressIndicatorBridge {
    private static final MethodHandle CIRCULAR;

    static {
        try {
            // The MethodType must match the real signature exactly. If the lookup fails, the class
            // cannot initialise, and every later use of it fails as well.
            CIRCULAR = MethodHandles.publicLookup().findStatic(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
                    MethodType.methodType(void.class, Modifier.class, long.class, float.class, long.class, int.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ProgressIndicatorBridge() {
    }

    public static void CircularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the argument types to match the lookup's MethodType exactly and
            // the result to be void. A widened or boxed argument throws WrongMethodTypeException.
            CIRCULAR.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through as they are. Only checked ones, which invokeExact
            // declares, are wrapped in IllegalStateException.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
