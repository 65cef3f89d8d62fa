/*
 * Holds the message and font size of one InfoMessageCard call so the runtime can run it again with
 * them when its scope is invalidated.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of RegisterScreenKt.InfoMessageCard: composes it again with the same arguments.
 */
public final class InfoMessageCardUpdate implements Function2<Composer, Integer, Unit> {
    public final String message;
    public final String fontSize;
    public final int $changed;
    public InfoMessageCardUpdate(String message, String fontSize, int $changed) {
        this.message = message;
        this.fontSize = fontSize;
        this.$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // As in the other restart blocks, OR-ing in 1 forces a recompose; fontSize is text and is
        // passed through as it is.
        RegisterScreenKt.InfoMessageCard(this.message, this.fontSize, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
