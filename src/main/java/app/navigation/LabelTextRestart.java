/*
 * Lets the Compose runtime recompose LabelText. It keeps the text and the caller's changed mask,
 * and on each call passes them back to SettingsScreenKt.LabelText with the composer it is given.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsScreenKt.LabelText: composes it again with the same text.
 */
public final class LabelTextRestart implements Function2<Composer, Integer, Unit> {
    public final String text;
    public final int $changed;

    public LabelTextRestart(String text, int changed) {
        this.text = text;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The saved mask is ORed with 1 and passed through updateChangedFlags before the call.
        SettingsScreenKt.LabelText(this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
