package app.navigation;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Settings list row: gesture preview trail, only while gesture input is on. */
public final class SettingsRows$GesturePreviewTrail extends SettingsOptionRow {
    public SettingsRows$GesturePreviewTrail(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        super(prefs, settings, context, R.string.gesture_preview_trail, SettingsKey.GESTURE_PREVIEW_TRAIL, R.bool.config_default_gesture_preview_trail, true);
    }
}
