/*
 * Thin wrappers around Android's BoringLayout: one builds a single-line layout from
 * caller-supplied metrics, and the other measures text only when it does not read right to left.
 * Metrics returned by the second can be passed into the first.
 */
package app.navigation;

import android.text.BoringLayout;
import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

public final class BoringLayoutHelper {

    public static BoringLayout createBoringLayout(
            CharSequence text,
            TextPaint paint,
            int hintWidth,
            Layout.Alignment alignment,
            float lineSpacingMultiplier,
            float lineSpacingExtra,
            BoringLayout.Metrics metrics,
            boolean includePadding,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth) {
        return new BoringLayout(text, paint, hintWidth, alignment, lineSpacingMultiplier,
                lineSpacingExtra, metrics, includePadding, ellipsize, ellipsizedWidth);
    }

    public static BoringLayout.Metrics createBoringMetricsIfLtr(
            CharSequence text, TextPaint paint, TextDirectionHeuristic textDir) {
        // RTL text returns null without being measured. isBoring also returns null for text that
        // cannot be laid out as one simple line, so a null result covers both cases.
        if (!textDir.isRtl(text, 0, text.length())) {
            return BoringLayout.isBoring(text, paint, null);
        }

        return null;
    }
}
