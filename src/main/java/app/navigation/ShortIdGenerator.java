/*
 * Generates a 22-character identifier by Base64-encoding the 16 bytes of a random UUID, with a
 * prefix forced into the first byte.
 */
package app.navigation;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class ShortIdGenerator {
    public static final byte PREFIX_BITS = Byte.parseByte("01110000", 2);
    public static final byte LOW_NIBBLE_MASK = Byte.parseByte("00001111", 2);

    public static String generateId() {
        UUID uuid = UUID.randomUUID();
        // The buffer has 17 bytes, so the two UUID longs fill bytes 0 to 15 and byte 16 is left
        // free.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
        buffer.putLong(uuid.getMostSignificantBits());
        buffer.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buffer.array();

        // Copy the first byte into the spare last byte, then force the first byte's high bits to 0111
        bytes[16] = bytes[0];

        bytes[0] = (byte) ((bytes[0] & LOW_NIBBLE_MASK) | PREFIX_BITS);

        byte[] encoded = Base64.encode(bytes, 11);

        // 22 Base64 characters carry 132 bits: all 128 UUID bits plus the top 4 bits of byte 16,
        // which are the original high nibble of byte 0.
        return new String(encoded, Charset.defaultCharset()).substring(0, 22);
    }
}
