/*
 * Serves as the recompose scope's update block: it keeps TitleSubtitle's title, caption, modifier
 * and changed flags so a restart can call TitleSubtitle again with the same values.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PickerComposablesKt.TitleSubtitle: composes it again with the same arguments.
 */
public final class TitleScope implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String caption;
    public final Modifier modifier;
    public final int $changed;

    public TitleScope(String title, String caption, Modifier modifier, int changed) {
        this.title = title;
        this.caption = caption;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The flags passed in are ignored; the stored ones, with the lowest bit set, go through
        // updateChangedFlags, and the same modifier instance is reused.
        PickerComposablesKt.TitleSubtitle(this.title, this.caption, this.modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
