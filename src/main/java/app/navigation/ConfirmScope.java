/*
 * Replays PickerComposablesKt.ConfirmDialog when its recompose scope is invalidated, with the
 * title, selected flag, caption, icon and action it was first called with.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PickerComposablesKt.ConfirmDialog: composes it again with the same arguments.
 */
public final class ConfirmScope implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final boolean selected;
    public final String caption;
    public final String icon;
    public final Function0 action;
    /**
     * $changed holds the caller's per-argument change bits; $default marks the arguments left at
     * their defaults, so a replay falls back to the same defaults.
     */
    public final int $changed;
    public final int $default;

    public ConfirmScope(String title, boolean selected, String caption, String icon, Function0 action, int changed,
            int defaults) {
        this.title = title;
        this.selected = selected;
        this.caption = caption;
        this.icon = icon;
        this.action = action;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The runtime's flag argument is ignored; the stored flags, with the low bit set, force
        // the rerun.
        num.intValue();
        PickerComposablesKt.ConfirmDialog(this.title, this.selected, this.caption, this.icon, this.action, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
