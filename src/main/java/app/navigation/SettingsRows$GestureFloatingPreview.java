package app.navigation;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Settings list row: gesture floating preview, only while gesture input is on. */
public final class SettingsRows$GestureFloatingPreview extends SettingsOptionRow {
    public SettingsRows$GestureFloatingPreview(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        super(prefs, settings, context, R.string.gesture_floating_preview_text, SettingsKey.GESTURE_FLOATING_PREVIEW_TEXT, R.bool.config_default_gesture_floating_preview_text, true);
    }
}
