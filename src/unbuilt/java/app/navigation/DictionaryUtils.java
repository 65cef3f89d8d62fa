/*
 * Builds and maintains descriptions of word-list dictionaries, and checks and encodes the words
 * that go into them. createDictionaryInfo opens a binary dictionary only to read its header
 * version, then packs id, locale, display name, size and file time into an immutable
 * DictionaryInfo. addOrReplaceIfNewer merges such records so that a list holds the newest version
 * per locale. getMainDictionaryResId finds a bundled raw resource by locale, trying the
 * country-specific name before the language-only one. escape and unescape form a reversible
 * encoding into [0-9A-Za-z_] plus '%'.
 */
package app.navigation;

import android.content.res.Resources;
import android.text.TextUtils;

import com.android.inputmethod.annotations.UsedForTesting;
import com.android.inputmethod.latin.AssetFileAddress;
import com.android.inputmethod.latin.BinaryDictionary;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public final class DictionaryUtils {
    /**
     * Version given to a dictionary whose header could not be read, so in addOrReplaceIfNewer any
     * entry for the same locale with a positive version replaces it.
     */
    public static final int NO_VERSION = 0;

    /**
     * Immutable description of one dictionary; addOrReplaceIfNewer compares records only by locale
     * and version.
     */
    public static final class DictionaryInfo {

        public final String id;
        public final String localeKey;
        public final Locale locale;
        public final String extra;
        public final long size;
        public final long lastModified;
        public final int version;

        public DictionaryInfo(String id, Locale locale, String localeKey, String extra,
                              long size, long lastModified, int version) {
            this.id = id;
            this.locale = locale;
            this.localeKey = localeKey;
            this.extra = extra;
            this.size = size;
            this.lastModified = lastModified;
            this.version = version;
        }

        @Override
        public String toString() {
            return "DictionaryInfo : Id = '" + id + "' : Locale=" + locale + " : Version=" + version;
        }
    }

    /**
     * Lowercases the whole locale string, so Locale en_US gives "main:en_us".
     */
    public static String dictionaryIdForLocale(final Locale locale) {
        return "main:" + locale.toString().toLowerCase();
    }

    /**
     * Returns the raw resource id, or 0 when neither name exists, since getIdentifier reports a
     * missing name as 0; for en_US it tries main_en_us_d3 and then main_en_d3, and a locale
     * without a country goes straight to the language-only name.
     */
    public static int getMainDictionaryResId(Resources res, final Locale locale) {
        if (!locale.getCountry().isEmpty()) {
            final String countrySpecificLangResName = "main_"
                    + locale.toString().toLowerCase(Locale.ROOT) + "_d3";
            final int countrySpecificLangResId = res.getIdentifier(countrySpecificLangResName,
                    "raw", "com.example.inputmethod.keyboard");
            if (countrySpecificLangResId != 0) {
                return countrySpecificLangResId;
            }
            // Fall through to the base-language word list.
            // i.e. main_xx_yy_d3 -> main_xx_d3
        }
        // The delimiter is _ in the resource name
        final String langResName = "main_" + locale.getLanguage() + "_d3";
        final int langResId = res.getIdentifier(langResName, "raw", "com.example.inputmethod.keyboard");
        if (langResId != 0) {
            return langResId;
        }
        return 0;
    }

    /**
     * Only the header is read from the mapped region at afa's offset and length; the reported size
     * is that region's length, while the timestamp is the whole file's modification time.
     */
    public static DictionaryInfo createDictionaryInfo(AssetFileAddress afa, Locale locale) {
        String dictionaryId = dictionaryIdForLocale(locale);
        final File dictionaryFile = new File(afa.mFilename);
        final long mappedOffset = afa.mOffset;
        final long mappedLength = afa.mLength;
        DictionaryHeader dictionaryHeader = null;

        try {
            final BinaryDictionary binaryDictionary = new BinaryDictionary(
                    dictionaryFile.getAbsolutePath(), mappedOffset, mappedLength,
                    true, null, "", false);
            final DictionaryHeader header = binaryDictionary.getHeader();
            // The dictionary is closed as soon as the header is taken, before the null check, so a
            // missing header does not leave it open.
            binaryDictionary.close();
            if (null == header) {
                throw new IOException();
            }
            dictionaryHeader = header;
        } catch (BinaryDictionaryException | IOException e) {
            // An unreadable header leaves dictionaryHeader null.
        }

        // A missing header yields NO_VERSION; otherwise the header's version text is parsed as a
        // decimal int.
        final int version = null == dictionaryHeader
                ? NO_VERSION : Integer.parseInt(dictionaryHeader.version);
        String mLocal = locale.toString();
        String mDescription = KeyboardLocaleNames.getLocaleDisplayName(mLocal);
        String mFilename = afa.mFilename;
        final long mLastModified =  new File(mFilename).lastModified();
        final long mSize = afa.mLength;
        return new DictionaryInfo(dictionaryId, locale, mDescription, null, mSize, mLastModified, version);
    }

    /**
     * Adds a new DictionaryInfo to a list of DictionaryInfo, replacing the entries for the same
     * locale, or ignores it if an entry for that locale with the same or a newer version exists.
     * @param list a list of DictionaryInfo.
     * @param newInfo the DictionaryInfo to add.
     */
    public static void addOrReplaceIfNewer(final ArrayList<DictionaryInfo> list,
                                                  final DictionaryInfo newInfo) {
        final Iterator<DictionaryInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            final DictionaryInfo info = iterator.next();
            // The first same-locale entry with an equal or newer version ends the method without
            // adding newInfo; with en v3 in the list, a new en v3 is dropped, while a new en v5
            // removes it and is appended at the end.
            if (info.locale.equals(newInfo.locale)) {
                if (newInfo.version <= info.version) {
                    return;
                }
                // Removing through the iterator rather than the list keeps the loop valid while
                // scanning continues.
                iterator.remove();
            }
        }
        list.add(newInfo);
    }

    @UsedForTesting
    public static boolean looksValidForDictionaryInsertion(final CharSequence text,
                                                           final CharacterValidator validator) {
        if (TextUtils.isEmpty(text)) return false;
        final int length = text.length();
        // The limit counts UTF-16 chars, so a supplementary character uses two of the 48.
        if (length > 48) {
            return false;
        }

        int digitCount = 0;
        int i = 0;
        while (i < length) {
            final int codePoint = Character.codePointAt(text, i);
            final int charCount = Character.charCount(codePoint);
            i += charCount;
            if (Character.isDigit(codePoint)) {
                // Adding charCount instead of 1 keeps digitCount in the same units as length, so
                // "abc12" (2 of 5) passes and "123" (3 of 3) fails the final check.
                digitCount += charCount;
                continue;
            }
            // Anything other than a digit passes only if it is a letter or the validator accepts
            // it.
            if (!Character.isLetter(codePoint) && !validator.isValidCodePoint(codePoint)) {
                return false;
            }
        }

        // Reject strings made only of digits.
        return digitCount < length;
    }

    // Keeps [0-9A-Za-z_] and writes every other code point as '%' followed by six hex digits.
    public static String escape(String str) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        final int length = str.length();
        while (i < length) {
            final int codePoint = Character.codePointAt(str, i);
            if ((codePoint >= '0' && codePoint <= '9')
                    || (codePoint >= 'A' && codePoint <= 'Z')
                    || (codePoint >= 'a' && codePoint <= 'z')
                    || codePoint == '_') {
                builder.appendCodePoint(codePoint);
            } else {
                // A null locale keeps the formatting unlocalized; %% emits a literal percent and
                // %1$06x pads to six lowercase hex digits, enough for any code point up to
                // 0x10FFFF, so a space becomes %000020.
                builder.append(String.format((Locale) null, "%%%1$06x", codePoint));
            }
            // Advancing by charCount keeps a surrogate pair together, so a supplementary character
            // becomes a single six-digit escape.
            i += Character.charCount(codePoint);
        }
        return builder.toString();
    }

    // Reverses escape().
    public static String unescape(String orig) {
        StringBuilder builder = new StringBuilder();
        int i = 0;
        final int length = orig.length();
        while (i < length) {
            final int codePoint = orig.codePointAt(i);
            // A '%' always starts an escape here, which matches escape() because escape never
            // leaves a literal '%'.
            if ('%' != codePoint) {
                builder.appendCodePoint(codePoint);
                i += Character.charCount(codePoint);
                continue;
            }
            // Exactly six characters after each '%' are parsed as hex, so %000020 gives 0x20, a
            // space; fewer than six characters left after a '%' makes substring throw
            // StringIndexOutOfBoundsException.
            final String hexString = orig.substring(i + 1, i + 7);
            builder.appendCodePoint(Integer.parseInt(hexString, 16));
            // Skip the '%' and the six hex digits.
            i += 7;
        }
        return builder.toString();
    }
}
