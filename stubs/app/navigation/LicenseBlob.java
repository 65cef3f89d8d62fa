package app.navigation;

import java.nio.charset.StandardCharsets;

/**
 * Stands in, with RegCodec, for the licence codec's blob and serial rules, which are not in the tree: no serial is
 * taken for a trial or a known type, and no blob verifies. A stored blob (38 bytes) is read as: category (1 trial,
 * 2 permanent, 3 day-limited), mode, the serial (16 bytes) and the code (20 bytes, NUL-padded); the key it holds is
 * coded in the unknown way, so none comes out of it.
 */
public final class LicenseBlob {
    public static final int SIZE = 38;

    public final String serial;
    public final String code;
    public final RegCodec codec;
    public final int type;
    public final int category;
    public final int mode;
    public String signature = "";

    public LicenseBlob(String serial, String code, RegCodec codec) {
        this(serial, code, codec, 0, 0);
    }

    private LicenseBlob(String serial, String code, RegCodec codec, int category, int mode) {
        this.serial = serial;
        this.code = code;
        this.codec = codec;
        this.type = serialType(serial);
        this.category = category;
        this.mode = mode;
    }

    static LicenseBlob read(byte[] bytes, RegCodec codec) {
        if (bytes == null || bytes.length != SIZE) {
            return new LicenseBlob("", "", codec);
        }
        String serial = new String(bytes, 2, 16, StandardCharsets.US_ASCII);
        String code = new String(bytes, 18, SIZE - 18, StandardCharsets.US_ASCII).replace("\0", "");
        return new LicenseBlob(serial, code, codec, bytes[0], bytes[1]);
    }

    public boolean verify(String encoded) {
        return codec.compare(encoded, code) == 0;
    }

    public boolean isValid() {
        return category >= 1 && category <= 3 && serial.length() == 16;
    }

    public boolean hasSignature() {
        return signature.length() > 0;
    }

    public String decryptKey(String deviceId, String deviceSecret) {
        return "";
    }

    public static boolean isTrialSerial(String serial) {
        return false;
    }

    public static int serialType(String serial) {
        return -1;
    }
}
