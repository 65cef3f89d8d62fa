/*
 * Paragraph style whose only state is the includeFontPadding flag, with equality on that flag.
 * DEFAULT and the no-argument constructor both leave it false.
 */
package app.navigation;

public final class PlatformParagraphStyle {
    public static final PlatformParagraphStyle DEFAULT = new PlatformParagraphStyle();
    public final boolean includeFontPadding;

    /**
     * The int argument is ignored, and the flag is always false here.
     */
    public PlatformParagraphStyle(int value) {
        this.includeFontPadding = false;
    }

    public PlatformParagraphStyle(boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    public PlatformParagraphStyle() {
        this(false);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        return other instanceof PlatformParagraphStyle
                && this.includeFontPadding == ((PlatformParagraphStyle) other).includeFontPadding;
    }

    public final int hashCode() {
        // The constant zero term adds nothing, so the hash is 31 times Boolean.hashCode of the
        // flag: 38161 for true and 38347 for false.
        return Integer.hashCode(0) + (Boolean.hashCode(this.includeFontPadding) * 31);
    }

    public final String toString() {
        // The emoji part of the text is fixed; it is not a field and takes no part in equality.
        return "PlatformParagraphStyle(includeFontPadding=" + this.includeFontPadding + ", emojiSupportMatch=EmojiSupportMatch.Default)";
    }
}
