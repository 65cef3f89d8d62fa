/*
 * Replays a ClipDataContent call when Compose restarts its scope. The constructor's thirteen
 * parameters keep that call's modifier, style, clip, booleans, callbacks and mode, plus its flag
 * words. They are handed back in the same order, so the replay draws the same clip with the same
 * callbacks.
 */
package app.navigation;

import android.content.ClipData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ClipDataContent: composes it again with the same arguments. */
public final class ClipDataContentRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ClipboardTextStyle style;
    private final ClipData clipData;
    private final boolean z;
    private final boolean z2;
    private final Function1 onEdit;
    private final Boolean bool;
    private final Function1 onPin;
    private final Function0 onAutoPin;
    private final Function0 function0;
    private final ClipboardActionMode mode;
    /**
     * These are the flags of the first call; the Integer passed to invoke does not replace them.
     */
    private final int changed;
    /**
     * Passed through unchanged, so arguments that took their default values the first time take
     * them again.
     */
    private final int defaults;

    public ClipDataContentRestart(Modifier modifier, ClipboardTextStyle style, ClipData clipData, boolean z, boolean z2, Function1 onEdit, Boolean bool, Function1 onPin, Function0 onAutoPin, Function0 function0, ClipboardActionMode mode, int changed, int defaults) {
        this.modifier = modifier;
        this.style = style;
        this.clipData = clipData;
        this.z = z;
        this.z2 = z2;
        this.onEdit = onEdit;
        this.bool = bool;
        this.onPin = onPin;
        this.onAutoPin = onAutoPin;
        this.function0 = function0;
        this.mode = mode;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 sets the lowest flag bit so the replay is not skipped, and updateChangedFlags
        // recomputes the per-argument bits. The composer must come before the flags and the
        // defaults mask, in that order.
        ClipboardComposablesKt.ClipDataContent(modifier, style, clipData, z, z2, onEdit, bool, onPin, onAutoPin, function0, mode, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
