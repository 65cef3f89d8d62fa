/*
 * Supplies the settings home route's composable body: the navigation host calls invoke with the
 * animation scope, back-stack entry, composer and change mask, and it composes SettingsMenu with
 * the controller held since construction.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Route "setting_main": the settings home menu, which opens each section through navController. */
public final class SettingsMainContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    /**
     * Controller handed to SettingsMenu, which navigates with it when a section row is clicked.
     */
    public final NavHostController navController;
    public final NavHostController appState;
    public final ErrorReporter2 actions;

    public SettingsMainContent(NavHostController navController, NavHostController appState, ErrorReporter2 actions) {
        this.navController = navController;
        this.appState = appState;
        this.actions = actions;
    }

    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, Integer $changed) {
        SettingsPagesKt.SettingsMenu(navController, $composer, 0);
        return Unit.INSTANCE;
    }
}
