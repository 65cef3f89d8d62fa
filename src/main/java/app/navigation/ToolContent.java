/*
 * Composable content for the "tool/main" navigation route: each time the navigation host invokes
 * it, it draws a TitledPage headed by the settings_tool string, passing null as the page's second
 * argument.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Route "tool/main": the toolbar section's page. */
public final class ToolContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController appState;

    public ToolContent(NavHostController appState) {
        this.appState = appState;
    }

    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, Integer $changed) {
        // Passes 0 as the change flags, so TitledPage is told nothing about which of its arguments
        // changed.
        SettingsPagesKt.TitledPage(R.string.settings_tool, null, $composer, 0);
        return Unit.INSTANCE;
    }
}
