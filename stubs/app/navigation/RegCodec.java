package app.navigation;

/**
 * Stands in for the licence codec (RegCodec = LicenseCodec = LicenseCipher), which is not in the tree. Its algorithm
 * is unknown, so this stand-in makes no code and accepts none: encode gives no code, no two codes compare equal,
 * no code carries days, and a blob holds nothing. A stored blob is read in the layout LicenseBlob names.
 */
public final class RegCodec {
    public static final RegCodec INSTANCE = new RegCodec();

    private RegCodec() {
    }

    public String encode(String serial, String deviceKey) {
        return "";
    }

    public int compare(String expected, String code) {
        return -1;
    }

    public short readDays(String code) {
        return 0;
    }

    public byte[] buildBlob(String serial, String code) {
        return new byte[0];
    }

    public String signatureFor(String code, String userData) {
        return "";
    }

    public LicenseBlob parse(byte[] bytes, RegCodec codec) {
        return LicenseBlob.read(bytes, codec);
    }
}
