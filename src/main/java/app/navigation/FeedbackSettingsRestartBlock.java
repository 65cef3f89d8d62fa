/*
 * Holds the arguments of one FeedbackSettings call so the Compose runtime can run it again when
 * its scope is invalidated. invoke passes the same NavController and FeedbackState with the saved
 * change flags.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of FeedbackSettingsScreenKt.FeedbackSettings: composes it again with the same arguments.
 */
public final class FeedbackSettingsRestartBlock implements Function2<Composer, Integer, Unit> {
    public final int $changed;
    public final int kind;
    public final NavController navController;
    public final FeedbackState feedbackState;

    public FeedbackSettingsRestartBlock(int changed, int kind, NavController navController, FeedbackState feedbackState) {
        this.$changed = changed;
        this.kind = kind;
        this.navController = navController;
        this.feedbackState = feedbackState;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        FeedbackSettingsScreenKt.FeedbackSettings(this.navController, this.feedbackState, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
