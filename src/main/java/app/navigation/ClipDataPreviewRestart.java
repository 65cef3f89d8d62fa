/*
 * Replays a ClipDataPreview call when Compose restarts its scope, using the stored modifier, clip,
 * click callback and flags of the first call.
 */
package app.navigation;

import android.content.ClipData;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of ClipDataPreview: composes it again with the same arguments. */
public final class ClipDataPreviewRestart implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final ClipData data;
    private final Function1 onClick;
    private final int changed;

    public ClipDataPreviewRestart(Modifier modifier, ClipData data, Function1 onClick, int changed) {
        this.modifier = modifier;
        this.data = data;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // OR-ing 1 forces the replay to run its body. Unlike ClipDataContent, this call takes no
        // defaults mask, so only the flags follow the composer.
        ClipboardComposablesKt.ClipDataPreview(modifier, data, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
