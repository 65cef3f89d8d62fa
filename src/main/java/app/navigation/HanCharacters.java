package app.navigation;

public final class HanCharacters {
    public static final char[] commonHanTable = new char[0];

    /**
     * Reports if the character is within the list of common Han characters.
     *
     * @param character the character to check
     * @return true if the character is common otherwise false
     */
    public static boolean isCommonHan(char character) {
        if (character > 0x9FFF || character < 0x4E00) {
            return false;// not within the list of Han characters
        }

        if (character >= 0x1019 && character <= 0x1033) {
            return false;
        }

        // one bit per character, most significant bit first
        int offset = character - 0x4E00;
        return (commonHanTable[(offset) / 8] << ((offset) % 8) & 0x80) == 0x80;
    }
}
