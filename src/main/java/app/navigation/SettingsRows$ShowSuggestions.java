/*
 * Binds the show suggestions row to SettingsKey.SHOW_SUGGESTIONS, falling back to
 * config_default_show_suggestions while unstored; the false flag keeps it enabled whatever the
 * gesture input setting is.
 */
package app.navigation;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Settings list row: show suggestions. */
public final class SettingsRows$ShowSuggestions extends SettingsOptionRow {
    public SettingsRows$ShowSuggestions(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        super(prefs, settings, context, R.string.prefs_show_suggestions, SettingsKey.SHOW_SUGGESTIONS, R.bool.config_default_show_suggestions, false);
    }
}
