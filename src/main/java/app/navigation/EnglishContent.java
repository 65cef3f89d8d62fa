/*
 * The composable body for the english/main navigation route. It renders EnglishSettings and
 * ignores the animation scope, back-stack entry and incoming flags.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Route english/main: Settings → English, the typing options (EnglishSettings). */
public final class EnglishContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * A single shared instance is used, since the lambda holds no state.
     */
    public static final EnglishContent INSTANCE = new EnglishContent();

    private EnglishContent() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // It passes 0 as the changed flags, so EnglishSettings decides for itself whether to
        // recompose.
        EnglishSettingsKt.EnglishSettings(composer, 0);
        return Unit.INSTANCE;
    }
}
