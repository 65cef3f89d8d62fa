/*
 * Looks up navigation-compose's composable$default once in the static initializer and stores it as
 * a MethodHandle. composable then calls it with the route, arguments, deep links, content and the
 * caller's mask, and passes null for every other parameter.
 */
package app.navigation;

import androidx.navigation.NavGraphBuilder;
import androidx.navigation.compose.NavGraphBuilderKt;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

/**
 * navigation-compose's NavGraphBuilder.composable(route, arguments, deepLinks, ..., content) with the
 * default-argument mask of its callers; Java cannot name the synthetic composable$default itself.
 */
public final class NavComposableBridge {
    private static final MethodHandle COMPOSABLE;

    static {
        try {
            // The MethodType must match the target exactly. If the lookup fails, class
            // initialisation fails, and every later use of this class fails with it.
            COMPOSABLE = MethodHandles.lookup().findStatic(NavGraphBuilderKt.class, "composable$default",
                    MethodType.methodType(void.class, NavGraphBuilder.class, String.class, List.class, List.class, Function1.class,
                            Function1.class, Function1.class, Function1.class, Function1.class, Function4.class, int.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public static void composable(NavGraphBuilder builder, String route, List arguments, List deepLinks, Function4 content, int mask) {
        try {
            // invokeExact needs the static argument types to match the handle, hence the casts on
            // each null. The mask tells the callee which of the nulls to replace with defaults.
            COMPOSABLE.invokeExact(builder, route, arguments, deepLinks, (Function1) null, (Function1) null, (Function1) null,
                    (Function1) null, (Function1) null, content, mask, (Object) null);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged, and checked ones are wrapped.
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
