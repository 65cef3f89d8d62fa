package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.api.ConnectionResult;
import com.huawei.hms.api.HuaweiApiAvailability;
import com.huawei.hms.common.ApiException;

/**
 * Stands in for the Huawei HMS push token service (not on Maven Central). The push server cannot be reached from
 * here, so deleting a token fails with the SDK's ApiException.
 */
public final class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context;
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public void deleteToken(String appId, String scope) throws ApiException {
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) != ConnectionResult.SUCCESS) {
            throw new ApiException(ConnectionResult.SERVICE_MISSING, "HMS Core is not installed");
        }
        throw new ApiException(907135000, "push server not reachable: token " + scope + " of app " + appId + " not deleted");
    }
}
