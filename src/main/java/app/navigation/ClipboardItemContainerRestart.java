/*
 * Replays a ClipboardItemContainer call when Compose restarts its scope. It keeps the modifier,
 * style, booleans z and z2, the nullable selected value, the edit, pin and delete callbacks, and
 * the composable content lambda. It returns them with the first call's flags and defaults mask, so
 * the same card and content are drawn again.
 */
package app.navigation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ClipboardItemContainer: composes it again with the same arguments. */
public final class ClipboardItemContainerRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ClipboardTextStyle style;
    private final boolean z;
    private final boolean z2;
    private final Function1 onEdit;
    private final Boolean bool;
    private final Function1 onPin;
    private final Function0 onDelete;
    /**
     * The same ComposableLambda instance is passed back on each replay.
     */
    private final ComposableLambda content;
    private final int changed;
    /**
     * Passed unchanged, so arguments that took default values the first time take them again.
     */
    private final int defaults;

    public ClipboardItemContainerRestart(Modifier modifier, ClipboardTextStyle style, boolean z, boolean z2, Function1 onEdit, Boolean bool, Function1 onPin, Function0 onDelete, ComposableLambda content, int changed, int defaults) {
        this.modifier = modifier;
        this.style = style;
        this.z = z;
        this.z2 = z2;
        this.onEdit = onEdit;
        this.bool = bool;
        this.onPin = onPin;
        this.onDelete = onDelete;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the lowest flag bit so the replay runs its body. updateChangedFlags
        // recomputes the per-argument bits before the composer, flags and mask are passed, in that
        // order.
        ClipboardComposablesKt.ClipboardItemContainer(modifier, style, z, z2, onEdit, bool, onPin, onDelete, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
