package app.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;
import common.ActivationStatus;

/** The stored licence state, in the app's default preferences ("registered" is what ActivationStatus reads). */
public final class RegistrationState {
    private final SharedPreferences prefs;

    public RegistrationState(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void setRegistered(int value) {
        prefs.edit().putInt(ActivationStatus.KEY_REGISTERED, value).apply();
    }

    public void setTrialDays(int days) {
        prefs.edit().putInt("trial_days", days).apply();
    }

    public void setCheckFlag(int flag) {
        prefs.edit().putInt("check_flag", flag).apply();
    }

    public void setRemainingDays(int days) {
        prefs.edit().putInt("remaining_days", days).apply();
    }

    public void setServerDay(int day) {
        prefs.edit().putInt("server_day", day).apply();
    }

    public void setErrorCount(int count) {
        prefs.edit().putInt("error_count", count).apply();
    }

    public void clear() {
        prefs.edit().remove(ActivationStatus.KEY_REGISTERED).remove("trial_days").remove("check_flag")
                .remove("remaining_days").remove("server_day").remove("error_count").apply();
    }
}
