/*
 * Holds every argument of one AvatarRow call, together with both changed masks and the defaults
 * mask. Compose calls it when the row's scope is restarted, and it recomposes the row into the
 * composer it is handed.
 */
package app.navigation;

import android.util.SparseArray;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.ClosedFloatingPointRange;

/**
 * Restart block of PickerComposablesKt.AvatarRow: composes it again with the same arguments.
 */
public final class AvatarScope implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String title;
    public final Function0 onClick;
    public final boolean dimmed;
    public final float trailing;
    public final Function1 leading;
    public final Function1 onUpdateState;
    public final SparseArray animatable;
    public final int iconRes;
    public final ClosedFloatingPointRange valueRange;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    public AvatarScope(Modifier modifier, String title, Function0 onClick, boolean dimmed, float trailing,
            Function1 leading, Function1 onUpdateState, SparseArray animatable, int iconRes,
            ClosedFloatingPointRange valueRange, int changed, int changed1, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.onClick = onClick;
        this.dimmed = dimmed;
        this.trailing = trailing;
        this.leading = leading;
        this.onUpdateState = onUpdateState;
        this.animatable = animatable;
        this.iconRes = iconRes;
        this.valueRange = valueRange;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The first mask goes back with bit 0 set, which Compose reads as a forced recomposition,
        // and both masks pass through updateChangedFlags. The defaults mask is passed unchanged,
        // so AvatarRow fills the same defaulted parameters again.
        PickerComposablesKt.AvatarRow(this.modifier, this.title, this.onClick, this.dimmed, this.trailing, this.leading,
                this.onUpdateState, this.animatable, this.iconRes, this.valueRange, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(this.$changed1), this.$default);
        return Unit.INSTANCE;
    }
}
