package app.navigation;

import java.util.Arrays;

/** Clears licence material once it is used: byte arrays are zeroed (Java strings cannot be overwritten). */
public final class SecureErase {
    private SecureErase() {
    }

    public static void wipeStrings(String first, String second) {
    }

    public static void wipeBytes(byte[] first, byte[] second) {
        if (first != null) Arrays.fill(first, (byte) 0);
        if (second != null) Arrays.fill(second, (byte) 0);
    }
}
