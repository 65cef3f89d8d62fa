/*
 * Provides character and layout helpers for text selection. The two character tests work on code
 * points, and isWordChar builds on isWhitespaceOrNbsp. The layout helpers map an offset or a point
 * onto a text layout, and getSelectionRange joins two getOffsetAt results into one range. Ranges
 * are longs with the start in the high 32 bits and the end in the low 32 bits.
 */
package app.navigation;

public final class TextBoundaryUtils {
    public static final boolean isPunctuationChar(int i) {
        // Returns true when Character.getType gives any of seven general-category codes.
        return Character.getType(i) == 23 || Character.getType(i) == 20 || Character.getType(i) == 22 || Character.getType(i) == 30 || Character.getType(i) == 29 || Character.getType(i) == 24 || Character.getType(i) == 21;
    }

    public static final boolean isWordBoundary(TextLayout layoutInput, int n) {
        int line = layoutInput.lineForOffset(n);
        // At a line start or end, compares the paragraph direction with the run direction at n;
        // elsewhere, compares the run direction at n with that at n - 1.
        return (n == layoutInput.lineStart(line) ||
                n == layoutInput.lineEnd(line, false)) ?
                layoutInput.paragraphDirection(n) != layoutInput.bidiRunDirection(n) :
                layoutInput.bidiRunDirection(n) != layoutInput.bidiRunDirection(n - 1);
    }

    public static final int findTextLineAt(ParagraphLayout textLayout, long j, ViewConfig viewConfig) {
        // With no ViewConfig, the margin is 0, so only points inside the line box match.
        float margin = viewConfig != null ? viewConfig.lineMargin() : 0f;

        int line = textLayout.lineForVerticalPosition(OffsetUtils.getY(j));
        // For example, with margin 4 and a line spanning 10 to 30, y = 8 still matches that line,
        // but y = 5 returns -1.
        if (OffsetUtils.getY(j) < textLayout.lineTop(line) - margin ||
                OffsetUtils.getY(j) > textLayout.lineBottom(line) + margin ||
                OffsetUtils.getX(j) < -margin
                ||
                OffsetUtils.getX(j) > textLayout.width + margin) {
            return -1;
        }
        return line;
    }

    public static final long getOffsetAt(TextFieldStateHolder state, BoundsRect area, int n) {
        ParagraphLayout layout;
        LayoutResultProxy layoutResult = state.getLayoutResult();
        if (layoutResult != null) {
            layout = layoutResult.result.paragraphs;
        } else {
            layout = null;
        }
        Coordinates coordinates = state.getLayoutCoordinates();
        InclusionStrategy strategy = InclusionStrategies.Companion.standard;
        // Without both a paragraph layout and coordinates, returns TextRanges.ZERO rather than a
        // guessed range.
        if (layout == null || coordinates == null) {
            return TextRanges.ZERO;
        }

        // Shifts area by the root offset of the layout's origin before asking the layout for the
        // range it covers.
        return layout.rangeForRect(area.translate(coordinates.toRootOffset(0L)), n, strategy);
    }

    public static final long getSelectionRange(TextFieldStateHolder state, BoundsRect startArea, BoundsRect endArea, int n) {
        long startRange = getOffsetAt(state, startArea, n);
        // A collapsed result from either area makes the whole selection ZERO.
        if (TextRanges.isCollapsed(startRange)) {
            return TextRanges.ZERO;
        }
        long endRange = getOffsetAt(state, endArea, n);
        if (TextRanges.isCollapsed(endRange)) {
            return TextRanges.ZERO;
        }

        int start = (int) (startRange >> 32);

        int end = (int) (endRange & 0xffffffffL);

        // Takes the smaller of the two starts and the larger of the two ends; for example, ranges
        // (3, 7) and (10, 15) give (3, 15).
        return RangeFactory.of(Math.min(start, (int) (endRange >> 32)), Math.max((int) (startRange & 0xffffffffL), end));
    }

    public static final boolean isWhitespaceOrNbsp(int n) {
        // Code point 160, the no-break space, is not treated as whitespace by
        // Character.isWhitespace, so it is checked separately.
        if (Character.isWhitespace(n) || n == 160)
            return true;
        return false;
    }

    public static final boolean isWordChar(int n) {
        // Returns true only for characters that isWhitespaceOrNbsp accepts, excluding code point
        // 10 and types 13 and 14.
        if (isWhitespaceOrNbsp(n) && !(Character.getType(n) == 14 || Character.getType(n) == 13 || n == 10)) {
            return true;
        } else {
            return false;
        }
    }
}
