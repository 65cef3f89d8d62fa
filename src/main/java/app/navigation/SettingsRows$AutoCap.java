/*
 * Binds the auto-capitalisation row to SettingsKey.AUTO_CAP with its resource default; passing
 * false keeps the row enabled whatever the gesture input setting is.
 */
package app.navigation;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Settings list row: auto-capitalisation. */
public final class SettingsRows$AutoCap extends SettingsOptionRow {
    public SettingsRows$AutoCap(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        super(prefs, settings, context, R.string.auto_cap, SettingsKey.AUTO_CAP, R.bool.config_default_auto_cap, false);
    }
}
