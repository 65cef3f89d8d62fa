package app.navigation;

/** A word around the cursor within the text read from the editor. */
public final class WordRange {
    public final CharSequence text;
    public final int start;
    public final int end;
    public final int cursor;
    public final boolean hasUrlSpans;
    public final CharSequence word;

    public WordRange(CharSequence text, int start, int end, int cursor, boolean hasUrlSpans) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.cursor = cursor;
        this.hasUrlSpans = hasUrlSpans;
        this.word = text.subSequence(start, end);
    }
}
