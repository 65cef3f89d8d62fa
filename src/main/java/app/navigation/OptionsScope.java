/*
 * Restart block that Compose calls to recompose OptionsPanel. It keeps every argument from the
 * first call and replays them with the composer it is handed.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of PickerComposablesKt.OptionsPanel: composes it again with the same arguments.
 */
public final class OptionsScope implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String[] labels;
    public final String[] values;
    public final String caption;
    public final String action;
    public final Function1 onSelected;
    public final Function0 parent;
    public final boolean enabled;
    /**
     * Change flags from the original call. invoke ORs in bit 1 and runs them through
     * updateChangedFlags before passing them on.
     */
    public final int $changed;
    /**
     * Mask of the default parameters left out of the first call, passed back unchanged so the same
     * defaults apply on each recomposition.
     */
    public final int $default;

    public OptionsScope(String title, String[] labels, String[] values, String caption, String action,
            Function1 onSelected, Function0 parent, boolean enabled, int changed, int defaults) {
        this.title = title;
        this.labels = labels;
        this.values = values;
        this.caption = caption;
        this.action = action;
        this.onSelected = onSelected;
        this.parent = parent;
        this.enabled = enabled;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The incoming int is unboxed and ignored; only the stored flags reach OptionsPanel.
        num.intValue();
        PickerComposablesKt.OptionsPanel(this.title, this.labels, this.values, this.caption, this.action,
                this.onSelected, this.parent, this.enabled, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
