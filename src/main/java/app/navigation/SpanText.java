/*
 * Small helpers over char sequences: one tells whether a range carries URLSpans, the other joins
 * texts while keeping their spans.
 */
package app.navigation;

import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.URLSpan;

public final class SpanText {
    private SpanText() {
    }

    public static boolean hasUrlSpans(CharSequence text, int start, int end) {
        // A plain String is not Spanned, so it always answers false.
        return text instanceof Spanned && ((Spanned) text).getSpans(start, end, URLSpan.class).length > 0;
    }

    public static CharSequence concat(CharSequence... texts) {
        return TextUtils.concat(texts);
    }
}
