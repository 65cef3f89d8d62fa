package app.navigation;

import androidx.compose.material3.ListItemColors;
import androidx.compose.material3.ListItemDefaults;
import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function2;

/**
 * material3 ListItem (JVM name ListItem-HXNGIdc) and ListItemDefaults.colors (colors-J08w3-E), called as the
 * decompiled code calls them (trimmed arguments: headline, modifier, trailing, supporting, tonal elevation, leading,
 * colors; colors from container, headline and leading icon colour). The changed masks pass through unchanged.
 */
public final class ListItemBridge {
    private static final MethodHandle LIST_ITEM;
    private static final MethodHandle COLORS;

    static {
        try {
            MethodHandles.Lookup lookup = MethodHandles.publicLookup();
            LIST_ITEM = lookup.findStatic(ListItemKt.class, "ListItem-HXNGIdc", MethodType.methodType(void.class,
                    Function2.class, Modifier.class, Function2.class, Function2.class, Function2.class, Function2.class,
                    ListItemColors.class, float.class, float.class, Composer.class, int.class, int.class));
            COLORS = lookup.findVirtual(ListItemDefaults.class, "colors-J08w3-E", MethodType.methodType(ListItemColors.class,
                    long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class,
                    long.class, Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ListItemBridge() {
    }

    public static void ListItem(Function2 headline, Modifier modifier, Function2 trailing, Function2 supporting,
            float tonalElevation, Function2 leading, ListItemColors colors, Composer composer, int changed) {
        try {
            // Defaults: modifier (when null), overline and shadow elevation.
            LIST_ITEM.invokeExact(headline, modifier, (Function2) null, supporting, leading, trailing, colors,
                    tonalElevation, 0.0F, composer, changed, (modifier == null ? 2 : 0) | 4 | 256);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }

    public static ListItemColors colors(long containerColor, long headlineColor, long leadingIconColor, Composer composer) {
        try {
            // The six other colours are left at their defaults (mask bits 3 to 8).
            return (ListItemColors) COLORS.invokeExact(ListItemDefaults.INSTANCE, containerColor, headlineColor,
                    leadingIconColor, 0L, 0L, 0L, 0L, 0L, 0L, composer, 0, 504);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
