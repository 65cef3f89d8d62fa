/*
 * Restart block for SelectableItem. When the item must recompose, Compose invokes this with a new
 * composer, and it calls SelectableItem again with the values captured from the first call. The
 * fields are set only in the constructor, so every rerun uses the same arguments.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PickerComposablesKt.SelectableItem: composes it again with the same arguments.
 */
public final class SelectableScope implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String title;
    public final String parent;
    public final Function0 action;
    public final boolean label;
    public final boolean ordinal;
    public final Function1 caption;
    /**
     * $changed is the changed mask of the original call, and $default is its defaults mask, which
     * tells which parameters took their default values.
     */
    public final int $changed;
    public final int $default;

    public SelectableScope(Modifier modifier, String title, String parent, Function0 action, boolean label,
            boolean ordinal, Function1 caption, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.parent = parent;
        this.action = action;
        this.label = label;
        this.ordinal = ordinal;
        this.caption = caption;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // Setting bit 0 of the changed mask forces the item to recompose rather than skip. The
        // defaults mask passes through unchanged, so parameters that took defaults keep doing so.
        PickerComposablesKt.SelectableItem(this.modifier, this.title, this.parent, this.action, this.label,
                this.ordinal, this.caption, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$default);
        return Unit.INSTANCE;
    }
}
