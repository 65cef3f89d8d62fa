package app.navigation;

import android.content.Context;

/** The licence code's settings: its codec, and the app's name as the server's URL names it (the package name). */
public final class LicenseConfig {
    private final Context context;

    public LicenseConfig(Context context) {
        this.context = context;
    }

    public RegCodec getCipher() {
        return RegCodec.INSTANCE;
    }

    public String appname_for_URL() {
        return context.getPackageName();
    }
}
