/*
 * Binds the double-space period row to SettingsKey.USE_DOUBLE_SPACE_PERIOD, with
 * config_default_use_double_space_period as the value while unstored; gesture input has no effect
 * on whether it can be toggled.
 */
package app.navigation;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Settings list row: double-space period. */
public final class SettingsRows$DoubleSpacePeriod extends SettingsOptionRow {
    public SettingsRows$DoubleSpacePeriod(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        super(prefs, settings, context, R.string.use_double_space_period, SettingsKey.USE_DOUBLE_SPACE_PERIOD, R.bool.config_default_use_double_space_period, false);
    }
}
