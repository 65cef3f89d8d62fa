/*
 * The body of an image clip's card, passed to a Column-scoped card content slot.
 */
package app.navigation;

import android.net.Uri;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** An image clip's card: the image's URI. */
public final class ImagePreviewContent implements Function3<ColumnScope, Composer, Integer, Unit> {
    private final Uri uri;

    public ImagePreviewContent(Uri uri) {
        this.uri = uri;
    }

    @Override
    public Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
        // ImagePreview gets only the URI, with 0 as its changed flags whatever the card passed in.
        ClipboardPartsKt.ImagePreview(uri, composer, 0);
        return Unit.INSTANCE;
    }
}
