/*
 * Draws the about page as a navigation destination: a titled page whose subtitle is the
 * settings_version string filled in with the version name, both read through the controller's
 * context. The scope, back-stack entry and changed arguments are ignored, and 0 is passed on as
 * the changed mask.
 */
package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/** Route "about/main": the about page, with the app's version. */
public final class AboutContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController appState;

    public AboutContent(NavHostController appState) {
        this.appState = appState;
    }

    @Override
    public final Unit invoke(AnimatedContentScope $this$composable, NavBackStackEntry it, Composer $composer, Integer $changed) {
        SettingsPagesKt.TitledPage(R.string.settings_about, appState.getContext().getString(R.string.settings_version, AppInfo.versionName(appState.getContext())), $composer, 0);
        return Unit.INSTANCE;
    }
}
