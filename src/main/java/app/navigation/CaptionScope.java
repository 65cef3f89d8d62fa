/*
 * Recomposition restart block for PickerComposablesKt.CaptionText. It captures the title, modifier
 * and Compose flag words from the first call, and when Compose restarts the scope it calls
 * CaptionText again with them.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PickerComposablesKt.CaptionText: composes it again with the same arguments.
 */
public final class CaptionScope implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final Modifier modifier;
    public final int $changed;
    public final int $default;

    public CaptionScope(String title, Modifier modifier, int changed, int defaults) {
        this.title = title;
        this.modifier = modifier;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // ORing in 1 sets the lowest changed bit, which Compose reads as forcing the call to
        // recompose rather than skip.
        PickerComposablesKt.CaptionText(this.title, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
