/*
 * Row content of a clip's preview card. On each composition it passes three shared holders to
 * ClipPreviewRow: the icon painter box, the image URI box and the preview text state.
 */
package app.navigation;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;

/** A clip's preview card: the notepad icon and the text, or "Image" and the URI. */
public final class ClipPreviewCardContent implements Function3<RowScope, Composer, Integer, Unit> {
    private final Ref.ObjectRef iconPainter;
    private final Ref.ObjectRef imageUri;
    private final MutableState previewText;

    public ClipPreviewCardContent(Ref.ObjectRef iconPainter, Ref.ObjectRef imageUri, MutableState previewText) {
        this.iconPainter = iconPainter;
        this.imageUri = imageUri;
        this.previewText = previewText;
    }

    @Override
    public Unit invoke(RowScope scope, Composer composer, Integer changed) {
        // The boxes themselves are passed, not their contents, so values set later are read when
        // ClipPreviewRow composes. An empty painter box draws no icon, and an empty URI box adds
        // nothing to the text.
        ClipboardPartsKt.ClipPreviewRow(iconPainter, imageUri, previewText, composer, 0);
        return Unit.INSTANCE;
    }
}
