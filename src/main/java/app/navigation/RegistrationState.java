package app.navigation;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.preference.PreferenceManager;
import common.ActivationStatus;

/**
 * The stored licence state, in the app's default preferences ("registered" is what ActivationStatus reads). The
 * licence load names it state; the status is the licence's days (1 registered, -100 none, -101 not verified); the
 * limit is the remaining days of a day-limited licence (-1 none); a trial is enabled by the check flag.
 */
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

    public boolean isEnabled() {
        return prefs.getInt("check_flag", 0) == 1;
    }

    public int getState() {
        return prefs.getInt(ActivationStatus.KEY_REGISTERED, 0);
    }

    public void setState(int value) {
        setRegistered(value);
    }

    public int getStatus() {
        return prefs.getInt("licence_status", -100);
    }

    public void setStatus(int status) {
        prefs.edit().putInt("licence_status", status).apply();
    }

    public int getLimit() {
        return prefs.getInt("remaining_days", -1);
    }

    // The keyboard's online check and its re-verification schedule: the retry count (also the expiry stage), the
    // next check time (epoch millis; 0 none), the last check time, the check state (0 until a server replied) and
    // the verify status (1 replied, 2 checked).

    public int getAttemptCount() {
        return prefs.getInt("attempt_count", 0);
    }

    public void setAttemptCount(int count) {
        prefs.edit().putInt("attempt_count", count).apply();
    }

    public long getNextCheckTime() {
        return prefs.getLong("next_check_time", 0L);
    }

    public void setNextCheckTime(long millis) {
        prefs.edit().putLong("next_check_time", millis).apply();
    }

    public java.time.LocalDateTime getLastCheckTime() {
        long millis = prefs.getLong("last_check_time", 0L);
        return millis == 0L ? null
                : java.time.LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(millis), java.time.ZoneOffset.UTC);
    }

    public void saveCheckTime(long millis) {
        prefs.edit().putLong("last_check_time", millis).apply();
    }

    public int getCheckState() {
        return prefs.getInt("check_state", 0);
    }

    public void clearPending() {
        prefs.edit().putInt("check_state", 1).apply();
    }

    public int getVerifyStatus() {
        return prefs.getInt("verify_status", 0);
    }

    public void setStatusFlag(int flag) {
        prefs.edit().putInt("verify_status", flag).apply();
    }

    public void markChecked() {
        setStatusFlag(2);
    }

    /** Failed checks are retried unless this is 0. */
    public int getRetryFlag() {
        return prefs.getInt("retry_flag", 1);
    }

    public void setStatusCode(int code) {
        prefs.edit().putInt("status_code", code).apply();
    }

    public void setDetailCode(int code) {
        prefs.edit().putInt("detail_code", code).apply();
    }

    public void clear() {
        prefs.edit().remove(ActivationStatus.KEY_REGISTERED).remove("trial_days").remove("check_flag")
                .remove("remaining_days").remove("server_day").remove("error_count").apply();
    }
}
