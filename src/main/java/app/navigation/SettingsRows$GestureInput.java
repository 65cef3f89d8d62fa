/*
 * Binds the gesture input row to SettingsKey.GESTURE_INPUT. It is never disabled, and its stored
 * value enables or disables the rows created with the gesture flag set.
 */
package app.navigation;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Settings list row: gesture input. */
public final class SettingsRows$GestureInput extends SettingsOptionRow {
    public SettingsRows$GestureInput(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        super(prefs, settings, context, R.string.gesture_input, SettingsKey.GESTURE_INPUT, R.bool.config_default_gesture_input, false);
    }
}
