package app.navigation;

import android.content.Context;

import com.galtelio.settings.PreferenceStore;

public final class NoticePolicy {
    public static final String SUPPRESSED = "notice_suppressed";

    private NoticePolicy() {
    }

    /** Notices are off while the user has turned them off. */
    public static boolean isSuppressed(Context context) {
        return PreferenceStore.getPreferences(context).getBoolean(SUPPRESSED, false);
    }
}
