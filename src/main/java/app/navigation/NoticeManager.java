package app.navigation;

import android.content.Context;

/** The notice from the notice server: the thread that fetches it and where its dialog shows. */
public final class NoticeManager {
    public static final NoticeManager INSTANCE = new NoticeManager();

    public Context mContext;
    public NoticeThread noticeThread;
    public DialogHost dialogHost;
    public final AppLabel appLabel = new AppLabel();

    private NoticeManager() {
    }
}
