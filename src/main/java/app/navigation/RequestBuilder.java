package app.navigation;

import android.content.Context;

/** Collects the keyboard's licence check request; build() gives the registration request for its code and user data. */
public final class RequestBuilder {
    public final Context context;
    public String url;
    public String licenseCode;
    public String requestType;
    public String userData;
    public String clientName;
    public int clientId;
    public String deviceType;

    public RequestBuilder(Context context) {
        this.context = context;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    /** Fields not given are sent empty. */
    public void prepare() {
        if (requestType == null) requestType = "";
        if (userData == null) userData = "";
        if (deviceType == null) deviceType = "";
    }

    public RegistrationRequest build() {
        return new RegistrationRequest(context, licenseCode, userData);
    }
}
