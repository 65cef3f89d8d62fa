package app.navigation;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Updater.set (JVM name set-impl) of a layout node being emitted, and its inlined tail for the composite key hash.
 * The slot is written before the node is updated, as the real function does.
 */
public final class UpdaterBridge {
    private UpdaterBridge() {
    }

    public static <T, V> void set(Composer composer, Function2<? super T, ? super V, Unit> setter, V value) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static <T> void setCompositeKeyHash(int hash, Composer composer, int value,
            Function2<? super T, ? super Integer, Unit> setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }
}
