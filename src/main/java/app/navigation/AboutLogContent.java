/*
 * Stateless destination shared through one instance; each call draws a titled page with the
 * settings_about_log title and no subtitle, and it ignores its scope, entry and changed arguments.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Route "about/log": the about section's log page. */
public final class AboutLogContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public static final AboutLogContent INSTANCE = new AboutLogContent();

    private AboutLogContent() {
    }

    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, Integer $changed) {
        SettingsPagesKt.TitledPage(R.string.settings_about_log, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
