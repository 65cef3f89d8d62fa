/*
 * Binds the offensive-word blocking row to SettingsKey.BLOCK_POTENTIALLY_OFFENSIVE, reading
 * config_default_block_potentially_offensive while the key was never stored; it stays enabled
 * regardless of gesture input, and toggling writes the key.
 */
package app.navigation;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Settings list row: block offensive words. */
public final class SettingsRows$BlockOffensive extends SettingsOptionRow {
    public SettingsRows$BlockOffensive(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        super(prefs, settings, context, R.string.prefs_block_potentially_offensive_title, SettingsKey.BLOCK_POTENTIALLY_OFFENSIVE, R.bool.config_default_block_potentially_offensive, false);
    }
}
