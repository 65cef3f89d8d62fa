package app.navigation;

/** A licence as registered: serial, code, days, and the device keys it was checked against. */
public final class LicenseInfo {
    public final String serial;
    public final String regCode;
    public final int days;
    public final String expiry;
    public final String deviceId;
    public final String replacedId;
    public final String secondaryKey;

    public LicenseInfo(String serial, String regCode, int days, String expiry, String deviceId, String replacedId,
            String secondaryKey, int defaults) {
        this.serial = serial;
        this.regCode = regCode;
        this.days = days;
        this.expiry = expiry;
        this.deviceId = deviceId;
        this.replacedId = replacedId;
        this.secondaryKey = secondaryKey;
    }
}
