/*
 * Reads a per-device unique ID from the platform MediaDrm under one of two scheme UUIDs and
 * returns it as URL-safe Base64. On an empty property or any exception it returns an empty string,
 * logging the failure through ErrorReporter with a looked-up message. isDrmSupported checks
 * DrmSupportChecker and whether the platform supports the secondary scheme. digestToToken hashes a
 * string with SHA-256 and folds the first 16 digest bytes into a 16-character token.
 */
package app.navigation;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;
import android.os.Build;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;
import kotlin.jvm.internal.Intrinsics;
import shared.StringLookup;

public final class DrmDeviceIds {

    /**
     * Scheme UUID opened by getPrimaryDeviceId; fixed once at class initialisation.
     */
    public static final UUID primaryDrmUuid;

    /**
     * Scheme UUID shared by getSecondaryDeviceId and isDrmSupported.
     */
    public static final UUID secondaryDrmUuid;

    static {
        // These two UUIDs are constructed but never stored
        new UUID(-2129748144642739255L, 8654423357094679310L);
        primaryDrmUuid = new UUID(-1301668207276963122L, -6645017420763422227L);
        new UUID(-7348484286925749626L, -6083546864340672619L);
        secondaryDrmUuid = new UUID(4422091961135677928L, -5169044695670406100L);
    }

    /**
     * The result starts as "" and is replaced only after a non-empty property read, so every
     * failure path returns "".
     */
    public static String getPrimaryDeviceId() {
        MediaDrm mediaDrm = null;
        String result = "";
        try {
            // If this constructor throws, mediaDrm stays null and the finally block skips release.
            mediaDrm = new MediaDrm(primaryDrmUuid);
            final byte[] deviceUniqueId = mediaDrm.getPropertyByteArray("deviceUniqueId");
            if (deviceUniqueId.length != 0) {
                // 10 = Base64.URL_SAFE | Base64.NO_WRAP
                result = Base64.encodeToString(deviceUniqueId, 10);
            }
        } catch (final UnsupportedSchemeException e) {
            // Specific catches come before the general Exception one. Each path logs a message,
            // then the exception, and falls through to return "".
            ErrorReporter.logMessage(StringLookup.getString(3521542));
            ErrorReporter.logException(e);
        } catch (final IllegalArgumentException e) {
            ErrorReporter.logMessage(StringLookup.getString(3521142));
            ErrorReporter.logException(e);
        } catch (final Exception e) {
            ErrorReporter.logMessage(StringLookup.getString(3521633));
            ErrorReporter.logException(e);
        } finally {
            // The finally block runs on success and failure alike, so any session that was opened
            // is released.
            if (mediaDrm != null) {
                if (Build.VERSION.SDK_INT >= 28) {
                    mediaDrm.release();
                } else {
                    mediaDrm.release();
                }
            }
        }
        return result;
    }

    /**
     * Follows the same flow as getPrimaryDeviceId, using secondaryDrmUuid and its own log
     * messages.
     */
    public static String getSecondaryDeviceId() {
        MediaDrm mediaDrm = null;
        String result = "";
        try {
            mediaDrm = new MediaDrm(secondaryDrmUuid);
            final byte[] deviceUniqueId = mediaDrm.getPropertyByteArray("deviceUniqueId");
            if (deviceUniqueId.length != 0) {
                // 10 = Base64.URL_SAFE | Base64.NO_WRAP
                result = Base64.encodeToString(deviceUniqueId, 10);
                if (Build.VERSION.SDK_INT >= 28) {
                    mediaDrm.release();
                } else {
                    mediaDrm.release();
                }
            }
        } catch (final UnsupportedSchemeException e) {
            ErrorReporter.logMessage(StringLookup.getString(3521955));
            ErrorReporter.logException(e);
        } catch (final IllegalArgumentException e) {
            ErrorReporter.logMessage(StringLookup.getString(3521426));
            ErrorReporter.logException(e);
        } catch (final Exception e) {
            ErrorReporter.logMessage(StringLookup.getString(3521190));
            ErrorReporter.logException(e);
        } finally {
            if (mediaDrm != null) {
                if (Build.VERSION.SDK_INT >= 28) {
                    mediaDrm.release();
                } else {
                    mediaDrm.release();
                }
            }
        }
        return result;
    }

    public static boolean isDrmSupported() {
        // The && short-circuits, so MediaDrm is queried only when DrmSupportChecker reports
        // availability.
        return DrmSupportChecker.isAvailable() && MediaDrm.isCryptoSchemeSupported(secondaryDrmUuid);
    }

    // Maps the first 16 bytes of the SHA-256 hex digest onto an uppercase alphanumeric alphabet
    public static String digestToToken(final String string) {
        // Null or empty input returns "" without hashing.
        if (string == null || string.isEmpty()) {
            return "";
        }
        // getBytes() uses the platform default charset, so the token depends on that encoding.
        final byte[] bytes = string.getBytes();
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
            digest.update(bytes);
        } catch (final NoSuchAlgorithmException e) {
            digest = null;
        }
        final byte[] digest2 = digest.digest();
        String s = "";
        for (int i = 0; i < digest2.length; ++i) {
            final String hexString = Integer.toHexString(digest2[i] & 0xFF);
            // Zero-padding keeps two hex digits per byte, so pair j maps to byte j/2. For example,
            // 0x0A gives "a", which is padded to "0a".
            if (hexString.length() == 1) {
                s = Intrinsics.stringPlus(s, "0");
            }
            s = Intrinsics.stringPlus(s, hexString);
        }
        final String lowerCase = s.toLowerCase();
        final char[] array = new char[16];
        // Only the first 32 hex characters (16 bytes) are used. Each pair is parsed back to 0..255
        // and reduced modulo 36. For example, "ff" gives 255 % 36 = 3, which is 'D', and "1e"
        // gives 30, which is '5'.
        for (int j = 0; j < 32; j += 2) {
            array[j / 2] = "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".toCharArray()[Integer.parseInt(lowerCase.substring(j, j + 2), 16) % "ABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890".toCharArray().length];
        }
        // The token is always 16 characters from the 36-symbol alphabet.
        return new String(array);
    }
}
