package app.navigation;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Settings list row: space-aware gestures, only while gesture input is on. */
public final class SettingsRows$GestureSpaceAware extends SettingsOptionRow {
    public SettingsRows$GestureSpaceAware(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        super(prefs, settings, context, R.string.gesture_space_aware, SettingsKey.GESTURE_SPACE_AWARE, R.bool.config_default_gesture_space_aware, true);
    }
}
