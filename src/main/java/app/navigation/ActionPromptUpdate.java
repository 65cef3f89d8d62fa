/*
 * Re-runs ActionPrompt with the title, button label, callbacks, top-bar flag and content slot
 * captured at its first composition, drawing into the composer Compose hands in. It is invoked
 * each time that scope is restarted.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
/**
 * Restart block of RegisterScreenKt.ActionPrompt: composes it again with the same arguments.
 */
public final class ActionPromptUpdate implements Function2<Composer, Integer, Unit> {
    public final String title;
    public final String buttonLabel;
    public final Function0 action;
    public final Function0 dismiss;
    public final boolean showTopBar;
    public final Function2 content;
    public final int $changed;
    public ActionPromptUpdate(String title, String buttonLabel, Function0 action, Function0 dismiss, boolean showTopBar, Function2 content, int $changed) {
        this.title = title;
        this.buttonLabel = buttonLabel;
        this.action = action;
        this.dismiss = dismiss;
        this.showTopBar = showTopBar;
        this.content = content;
        this.$changed = $changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        num.intValue();
        // The saved mask is passed back with bit 0 set, which Compose reads as a forced
        // recomposition, after updateChangedFlags has adjusted it for reuse in a restart.
        RegisterScreenKt.ActionPrompt(this.title, this.buttonLabel, this.action, this.dismiss, this.showTopBar, this.content, composer,
                RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
