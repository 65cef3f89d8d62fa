package app.navigation;

import android.content.Context;

/**
 * This device's 16-character keys: the primary from the Widevine device id, the replacement from the second DRM
 * scheme's id ("" where the device gives none).
 */
public final class DeviceIdentity {
    public final Context context;

    public DeviceIdentity(Context context) {
        this.context = context;
    }

    public String primaryDeviceID() {
        return DrmDeviceIds.digestToToken(DrmDeviceIds.getPrimaryDeviceId());
    }

    public String replacedID() {
        return DrmDeviceIds.digestToToken(DrmDeviceIds.getSecondaryDeviceId());
    }
}
