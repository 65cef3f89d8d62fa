/*
 * Holds one language's punctuation and spacing rules as code-point arrays sorted once in the
 * constructor; the is* queries look characters up by binary search, which only works because of
 * that sort, and english() supplies the English preset.
 */
package app.navigation;

import java.util.Arrays;

/** The punctuation and spacing rules of the current language (English, which writes spaces between words). */
public final class SpacingRules {
    public final String sentenceSeparatorAndSpace;
    public final boolean currentLanguageHasSpaces;
    /** Sorted, for binary search. */
    public final int[] clusteringSymbols;
    private final int[] wordSeparators;
    private final int[] wordConnectors;
    private final int[] precededBySpace;
    private final int[] followedBySpace;

    public SpacingRules(String sentenceSeparator, boolean hasSpaces, String clustering, String separators,
            String connectors, String precededBySpace, String followedBySpace) {
        // The separator is stored with a trailing space, so english() yields ". " here.
        this.sentenceSeparatorAndSpace = sentenceSeparator + " ";
        this.currentLanguageHasSpaces = hasSpaces;
        // Each string becomes its code points, so a character outside the basic plane counts as
        // one entry; duplicates stay, and the search still finds the character.
        this.clusteringSymbols = sorted(clustering);
        this.wordSeparators = sorted(separators);
        this.wordConnectors = sorted(connectors);
        this.precededBySpace = sorted(precededBySpace);
        this.followedBySpace = sorted(followedBySpace);
    }

    /** English: ". " ends a sentence; ' and - join words. */
    public static SpacingRules english() {
        // The ampersand appears in both the preceded-by-space and followed-by-space lists, so it
        // answers true to both queries.
        return new SpacingRules(".", true, "\"", " \t\n.,;:!?()[]{}<>*&+=|/\\\"", "'-", "([{&", ".,;:!?)]}&");
    }

    private static int[] sorted(String chars) {
        int[] codes = chars.codePoints().toArray();
        Arrays.sort(codes);
        return codes;
    }

    public boolean isWordSeparator(int code) {
        // binarySearch returns a non-negative index only when the code is present; with an empty
        // list every query is false.
        return Arrays.binarySearch(wordSeparators, code) >= 0;
    }

    public boolean isWordConnector(int code) {
        return Arrays.binarySearch(wordConnectors, code) >= 0;
    }

    public boolean isUsuallyPrecededBySpace(int code) {
        return Arrays.binarySearch(precededBySpace, code) >= 0;
    }

    public boolean isUsuallyFollowedBySpace(int code) {
        return Arrays.binarySearch(followedBySpace, code) >= 0;
    }
}
