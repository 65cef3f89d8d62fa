package app.navigation;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardDefaults;
import androidx.compose.runtime.Composer;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

/**
 * material3 CardDefaults.cardColors (JVM name cardColors-ro_MJ88), called as the decompiled code calls it: the
 * container colour and its changed mask; the other three colours are left to their defaults.
 */
public final class CardBridge {
    private static final MethodHandle CARD_COLORS;

    static {
        try {
            CARD_COLORS = MethodHandles.publicLookup().findVirtual(CardDefaults.class, "cardColors-ro_MJ88",
                    MethodType.methodType(CardColors.class, long.class, long.class, long.class, long.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private CardBridge() {
    }

    public static CardColors cardColors(long containerColor, Composer composer, int changed) {
        try {
            return (CardColors) CARD_COLORS.invokeExact(CardDefaults.INSTANCE, containerColor, 0L, 0L, 0L, composer,
                    changed, 14);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
