/*
 * Lets the composer call SettingsScreen again for its scope, keeping the view model and change
 * mask given when the scope was saved.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsScreenKt.SettingsScreen: composes it again with the same view model.
 */
public final class SettingsScreenRestart implements Function2<Composer, Integer, Unit> {
    public final SettingsViewModel viewModel;
    public final int $changed;

    public SettingsScreenRestart(SettingsViewModel viewModel, int changed) {
        this.viewModel = viewModel;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Sets the lowest bit of the saved mask and passes it through updateChangedFlags, so every
        // recomposition starts from the same flags.
        SettingsScreenKt.SettingsScreen(this.viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
