/*
 * Keeps all five arguments of one ItemCard call, including the click handler, so a restart redraws
 * the card with the same colours, name, selection, icon and handler.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of SettingsScreenKt.ItemCard: composes the card again with the same arguments.
 */
public final class ItemCardRestart implements Function2<Composer, Integer, Unit> {
    public final ButtonColors colors;
    public final String name;
    public final boolean selected;
    public final Icon icon;
    public final Function0 onClick;
    public final int $changed;

    public ItemCardRestart(ButtonColors colors, String name, boolean selected, Icon icon, Function0 onClick, int changed) {
        this.colors = colors;
        this.name = name;
        this.selected = selected;
        this.icon = icon;
        this.onClick = onClick;
        this.$changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The low bit added here forces the card to recompose rather than skip; updateChangedFlags
        // adapts the stored flags for the new call.
        SettingsScreenKt.ItemCard(this.colors, this.name, this.selected, this.icon, this.onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
