/*
 * Closes the notice dialog and, when a notice thread is active, saves its id to the settings store
 * before the dialog is dismissed.
 */
package app.navigation;

import android.content.DialogInterface;

import androidx.datastore.preferences.core.PreferencesKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** Closes the notice; the notice's id is kept, so the same notice does not show again. */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        NoticeManager notices = NoticeManager.INSTANCE;
        // When there is no active thread, nothing is saved and the dialog just closes.
        NoticeThread thread = notices.noticeThread;
        if (thread != null) {
            String id = thread.noticeId;
            try {
                // runBlocking holds the click thread until the preferences edit has finished, so
                // the id is saved before the dialog goes away.
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> PreferencesKt.edit(
                        SettingsDataStoreKt.getSettingsDataStore(notices.mContext), (prefs, c) -> {
                            prefs.set(SettingsKey.NOTICE_ID, id);
                            return Unit.INSTANCE;
                        }, done));
            } catch (InterruptedException e) {
                // This restores the interrupt flag that the blocking wait cleared, so callers
                // further up can still see the interrupt.
                Thread.currentThread().interrupt();
            }
        }
        dialog.dismiss();
    }
}
