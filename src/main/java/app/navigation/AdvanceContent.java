package app.navigation;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Content of the route "Advance/main": the key feedback settings page with its state.
 */
public final class AdvanceContent implements Function4<AnimatedContentScope, NavBackStackEntry, Composer, Integer, Unit> {
    public final NavHostController appState;

    public AdvanceContent(NavHostController appState) {
        this.appState = appState;
    }

    @Override
    public final Unit invoke(AnimatedContentScope scope, NavBackStackEntry entry, Composer composer, Integer changed) {
        // Owner, key, factory and extras are left to their defaults (mask 30): the back-stack entry and its extras.
        FeedbackState feedbackState = (FeedbackState) ViewModelKt.viewModel(FeedbackState.class, null, null, null, null,
                composer, 0, 30);
        FeedbackSettingsScreenKt.FeedbackSettings(this.appState, feedbackState, composer, 0);
        return Unit.INSTANCE;
    }
}
