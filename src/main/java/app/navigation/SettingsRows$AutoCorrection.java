/*
 * Binds the auto-correction row to SettingsKey.AUTO_CORRECTION and its resource default; the false
 * flag means gesture input never disables it, and a click writes the key through OptionRow.
 */
package app.navigation;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Settings list row: auto-correction. */
public final class SettingsRows$AutoCorrection extends SettingsOptionRow {
    public SettingsRows$AutoCorrection(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        super(prefs, settings, context, R.string.auto_correction, SettingsKey.AUTO_CORRECTION, R.bool.config_default_auto_correction, false);
    }
}
