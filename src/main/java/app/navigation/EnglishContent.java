package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class EnglishContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final EnglishContent INSTANCE = new EnglishContent();

    private EnglishContent() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, Integer $changed) {
        SettingsPagesKt.TitledPage(R.string.settings_english, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
