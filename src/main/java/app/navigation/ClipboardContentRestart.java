/*
 * Replays a ClipboardContent call when Compose restarts its scope, with the stored modifier, view
 * model, action and original flags.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of ClipboardContent: composes it again with the same arguments. */
public final class ClipboardContentRestart implements Function2<Composer, Integer, Unit> {
    /**
     * Typed as Modifier.Companion, so only the empty modifier can be held and replayed here.
     */
    private final Modifier.Companion modifier;
    private final ClipboardViewModel viewModel;
    private final ClipboardModes.ClipboardAction action;
    private final int changed;

    public ClipboardContentRestart(Modifier.Companion modifier, ClipboardViewModel viewModel, ClipboardModes.ClipboardAction action, int changed) {
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.action = action;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the lowest flag bit so the replay runs instead of skipping.
        ClipboardComposablesKt.ClipboardContent(modifier, viewModel, action, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
