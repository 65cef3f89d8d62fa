package app.navigation;

/**
 * Stands in, with RegCodec, for the licence codec's blob and serial rules, which are not in the tree: no serial is
 * taken for a trial or a known type, and no blob verifies.
 */
public final class LicenseBlob {
    public final String serial;
    public final String code;
    public final RegCodec codec;
    public final int type;

    public LicenseBlob(String serial, String code, RegCodec codec) {
        this.serial = serial;
        this.code = code;
        this.codec = codec;
        this.type = serialType(serial);
    }

    public boolean verify(String encoded) {
        return codec.compare(encoded, code) == 0;
    }

    public static boolean isTrialSerial(String serial) {
        return false;
    }

    public static int serialType(String serial) {
        return -1;
    }
}
