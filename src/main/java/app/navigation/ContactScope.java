/*
 * Replays PickerComposablesKt.ContactItem when its recompose scope is invalidated. It passes back
 * the modifier, texts, selected flag, icon painter, leading and trailing slots and click action
 * from the first call.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart block of PickerComposablesKt.ContactItem: composes it again with the same arguments.
 */
public final class ContactScope implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final String title;
    public final String caption;
    public final boolean selected;
    public final Painter icon;
    public final Function3 leading;
    public final Function3 trailing;
    public final Function0 action;
    /**
     * Per-argument change bits from the caller; the replay sets the low force bit so ContactItem
     * runs in full instead of skipping.
     */
    public final int $changed;
    /**
     * One bit per argument left at its default, so the replay restores the same defaults rather
     * than the stored values.
     */
    public final int $default;

    public ContactScope(Modifier modifier, String title, String caption, boolean selected, Painter icon,
            Function3 leading, Function3 trailing, Function0 action, int changed, int defaults) {
        this.modifier = modifier;
        this.title = title;
        this.caption = caption;
        this.selected = selected;
        this.icon = icon;
        this.leading = leading;
        this.trailing = trailing;
        this.action = action;
        this.$changed = changed;
        this.$default = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // The flag argument the runtime passes is read and dropped.
        num.intValue();
        PickerComposablesKt.ContactItem(this.modifier, this.title, this.caption, this.selected, this.icon, this.leading,
                this.trailing, this.action, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1),
                this.$default);
        return Unit.INSTANCE;
    }
}
