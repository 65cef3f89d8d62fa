/*
 * Replays a ClipboardActionBar call when Compose restarts its scope. It keeps the modifier, width,
 * view model, icon size, action and navigation callback of that call and passes them back in
 * order.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ClipboardActionBar: composes it again with the same arguments. */
public final class ClipboardActionBarRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    /**
     * A dp count as a float. ClipboardListBody passes the screen width less 20, for example 340 on
     * a 360 dp screen.
     */
    private final float width;
    private final ClipboardViewModel viewModel;
    /**
     * ClipboardListBody passes 32 here.
     */
    private final float iconSize;
    private final ClipboardModes.ClipboardAction action;
    /**
     * Receives the tapped toolbar item; the callback from ClipboardListBody calls navigate and
     * returns true.
     */
    private final Function1 onNavigation;
    private final int changed;

    public ClipboardActionBarRestart(Modifier modifier, float width, ClipboardViewModel viewModel, float iconSize, ClipboardModes.ClipboardAction action, Function1 onNavigation, int changed) {
        this.modifier = modifier;
        this.width = width;
        this.viewModel = viewModel;
        this.iconSize = iconSize;
        this.action = action;
        this.onNavigation = onNavigation;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the lowest flag bit so the replay is not skipped; this composable takes no
        // defaults mask.
        ClipboardComposablesKt.ClipboardActionBar(modifier, width, viewModel, iconSize, action, onNavigation, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
