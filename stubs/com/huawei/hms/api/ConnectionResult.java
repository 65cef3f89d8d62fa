package com.huawei.hms.api;

/** Stands in for the Huawei HMS SDK's ConnectionResult codes (not on Maven Central). */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private ConnectionResult() {
    }
}
