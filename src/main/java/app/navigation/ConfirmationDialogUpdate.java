/*
 * Replays RegisterScreenKt.ConfirmationDialog when its recompose scope is invalidated. It passes
 * back everything from the first call unchanged: the text, the three callbacks, the contact, buy
 * and update button flags, and the visibility state.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
/**
 * Restart block of RegisterScreenKt.ConfirmationDialog: composes it again with the same arguments.
 */
public final class ConfirmationDialogUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String message;
    public final Function0<Unit> primary;
    public final Function0<Unit> secondary;
    public final Function0<Unit> tertiary;
    public final boolean showContactButton;
    public final boolean showBuyButton;
    public final boolean showUpdateButton;
    /**
     * The same MutableState object the caller holds, so the replayed dialog reads and writes the
     * one visibility flag it shares with its opener.
     */
    public final MutableState<Boolean> showDialog;
    public final int $changed;
    /**
     * Default bits: a set bit marks an argument the caller omitted, and the replay applies the
     * same default to it.
     */
    public final int $default;
    public ConfirmationDialogUpdate(String title, String message, Function0<Unit> primary, Function0<Unit> secondary, Function0<Unit> tertiary,
            boolean showContactButton, boolean showBuyButton, boolean showUpdateButton, MutableState<Boolean> showDialog, int $changed, int $default) {
        this.title = title;
        this.message = message;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.showContactButton = showContactButton;
        this.showBuyButton = showBuyButton;
        this.showUpdateButton = showUpdateButton;
        this.showDialog = showDialog;
        this.$changed = $changed;
        this.$default = $default;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        // Only the stored flags count; | 1 sets the force bit so the dialog recomposes rather than
        // skipping, and updateChangedFlags adapts the flags for the rerun.
        num.intValue();
        RegisterScreenKt.ConfirmationDialog(this.title, this.message, this.primary, this.secondary, this.tertiary, this.showContactButton,
                this.showBuyButton, this.showUpdateButton, this.showDialog, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1), this.$default);
        return Unit.INSTANCE;
    }
}
