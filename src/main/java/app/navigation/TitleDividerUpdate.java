/*
 * Serves as the recompose scope's update block: it stores TitleDivider's arguments and its changed
 * flags, and on each restart calls TitleDivider again with them.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of RegisterScreenKt.TitleDivider: composes it again with the same arguments.
 */
public final class TitleDividerUpdate implements Function2<Composer, Integer, Unit> {
    public final String description;
    public final String message;
    public final int $changed;
    public TitleDividerUpdate(String description, String message, int $changed) {
        this.description = description;
        this.message = message;
        this.$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The stored flags get their lowest bit set and go through updateChangedFlags; the flags
        // passed to invoke are not used.
        RegisterScreenKt.TitleDivider(this.description, this.message, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
