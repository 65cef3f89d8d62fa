/*
 * A content item of the placeholder type carrying one string; equality and hash depend only on
 * text.
 */
package app.navigation;

public final class PlaceholderText extends ContentItem {
    public final String text;
    public PlaceholderText(String str) {
        super(ContentType.PLACEHOLDER_TEXT);
        this.text = str;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PlaceholderText)) {
            return false;
        }
        return Intrinsics.areEqual(this.text, ((PlaceholderText) object).text);
    }

    @Override
    public final int hashCode() {
        // text must be non-null here, or hashCode throws NullPointerException.
        return this.text.hashCode();
    }

    @Override
    public final String toString() {
        return TextToString.appendEnd(new StringBuilder("PlaceholderText(text="), this.text, ")");
    }
}
