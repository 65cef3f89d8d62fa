package com.brirerel.inputmethod.q9latin;

import android.media.MediaDrm;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.nio.charset.StandardCharsets;

/** The host's DRM, as a device has it: every scheme answers this device's unique id (Robolectric leaves it empty). */
@Implements(MediaDrm.class)
public class DeviceDrmShadow {
    static final byte[] DEVICE_ID = "host-device-0001".getBytes(StandardCharsets.US_ASCII);

    @Implementation
    protected byte[] getPropertyByteArray(String propertyName) {
        return propertyName.equals(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID) ? DEVICE_ID.clone() : new byte[0];
    }
}
