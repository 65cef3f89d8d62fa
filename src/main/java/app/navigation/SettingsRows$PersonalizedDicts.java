/*
 * Binds the personalised dictionaries row to SettingsKey.USE_PERSONALIZED_DICTS, using its
 * resource default until the key is first stored; gesture input does not affect it.
 */
package app.navigation;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Settings list row: personalised dictionaries. */
public final class SettingsRows$PersonalizedDicts extends SettingsOptionRow {
    public SettingsRows$PersonalizedDicts(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        super(prefs, settings, context, R.string.use_personalized_dicts, SettingsKey.USE_PERSONALIZED_DICTS, R.bool.config_default_use_personalized_dicts, false);
    }
}
