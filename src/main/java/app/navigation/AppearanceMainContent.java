/*
 * Navigation destination that draws AppearancePage with the held controller, which the page uses
 * to open its sub-routes. The scope, entry and changed arguments are unused, and 0 is passed on as
 * the changed mask.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Route "appearance": the appearance section's page, its sub-pages' entries over the keyboard theme grid. */
public final class AppearanceMainContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController appState;

    public AppearanceMainContent(NavHostController appState) {
        this.appState = appState;
    }

    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, Integer $changed) {
        AppearancePagesKt.AppearancePage(appState, $composer, 0);
        return Unit.INSTANCE;
    }
}
