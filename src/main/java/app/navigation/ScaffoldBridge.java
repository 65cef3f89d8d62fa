/*
 * Calls material3's Scaffold composable from Java through a method handle, because its JVM name
 * contains a hyphen that a Java identifier cannot hold. The handle is looked up once when the
 * class loads. Each Scaffold call then forwards every argument unchanged, so the colors stay
 * packed longs and the composer, changed and defaults values reach the composable as it expects
 * them.
 */
package app.navigation;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** material3 Scaffold (JVM name Scaffold-TvnljyQ). The masks are the real function's and pass through unchanged. */
public final class ScaffoldBridge {
    private static final MethodHandle SCAFFOLD;

    static {
        try {
            // The method type must match the compiled signature exactly; any difference fails the
            // lookup, class loading then fails with ExceptionInInitializerError, and later uses of
            // this class fail too.
            SCAFFOLD = MethodHandles.publicLookup().findStatic(ScaffoldKt.class, "Scaffold-TvnljyQ",
                    MethodType.methodType(void.class, Modifier.class, Function2.class, Function2.class, Function2.class,
                            Function2.class, int.class, long.class, long.class, WindowInsets.class, Function3.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ScaffoldBridge() {
    }

    public static void Scaffold(Modifier modifier, Function2 topBar, Function2 bottomBar, Function2 snackbarHost,
            Function2 floatingActionButton, int floatingActionButtonPosition, long containerColor, long contentColor,
            WindowInsets contentWindowInsets, Function3 content, Composer composer, int changed, int defaults) {
        try {
            // invokeExact needs the call's types to equal the handle's type exactly, including the
            // int and long primitives; a boxed or widened argument throws
            // WrongMethodTypeException.
            SCAFFOLD.invokeExact(modifier, topBar, bottomBar, snackbarHost, floatingActionButton,
                    floatingActionButtonPosition, containerColor, contentColor, contentWindowInsets, content, composer,
                    changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked exceptions and errors from the composable pass through as they are; only
            // checked throwables are wrapped.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
