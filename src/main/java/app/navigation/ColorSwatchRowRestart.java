/*
 * Lets Compose rerun SettingsScreenKt.ColorSwatchRow when its recompose scope is invalidated,
 * replaying the modifier and the three packed colours captured from the first call.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsScreenKt.ColorSwatchRow: composes it again with the same modifier and colours.
 */
public final class ColorSwatchRowRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;
    /**
     * The caller's changed flags; on replay the low bit is set, so the rerun is forced rather than
     * skipped.
     */
    public final int $changed;

    public ColorSwatchRowRestart(Modifier modifier, long firstColor, long secondColor, long thirdColor, int changed) {
        this.modifier = modifier;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The runtime's own flag argument is read and discarded; only the stored flags matter.
        num.intValue();
        SettingsScreenKt.ColorSwatchRow(this.modifier, this.firstColor, this.secondColor, this.thirdColor, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
