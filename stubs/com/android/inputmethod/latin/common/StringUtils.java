package com.android.inputmethod.latin.common;

/**
 * Stand-in for the keyboard library's text helpers (no registry serves it): the two checks the input logic calls.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** Whether the last word before the cursor looks like a URL or an address: it holds a "/" or "://", or a dot inside. */
    public static boolean lastPartLooksLikeURL(CharSequence text) {
        int end = text.length();
        int start = end;
        while (start > 0 && !Character.isWhitespace(text.charAt(start - 1))) {
            start--;
        }
        String word = text.subSequence(start, end).toString();
        if (word.contains("://") || word.startsWith("www.") || word.indexOf('/') >= 0) {
            return true;
        }
        int dot = word.indexOf('.');
        return dot > 0 && dot < word.length() - 1;
    }

    /** Whether the text ends inside an open double quote, or right after a digit. */
    public static boolean isInsideDoubleQuoteOrAfterDigit(CharSequence text) {
        int length = text.length();
        if (length == 0) {
            return false;
        }
        char last = text.charAt(length - 1);
        if (Character.isDigit(last)) {
            return true;
        }
        int quotes = 0;
        for (int i = 0; i < length; i++) {
            if (text.charAt(i) == '"') {
                quotes++;
            }
        }
        return quotes % 2 == 1;
    }
}
