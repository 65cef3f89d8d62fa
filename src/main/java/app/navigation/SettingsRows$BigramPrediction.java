/*
 * Binds the next-word row to SettingsKey.BIGRAM_PREDICTION. Because isOn answers that key from the
 * Loaded state's bigramPrediction value, the switch shows that value, while a click still writes
 * the key.
 */
package app.navigation;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;

/** Settings list row: next-word (bigram) prediction. */
public final class SettingsRows$BigramPrediction extends SettingsOptionRow {
    public SettingsRows$BigramPrediction(SettingsUiState.Loaded prefs, DataStore<Preferences> settings, Context context) {
        super(prefs, settings, context, R.string.bigram_prediction, SettingsKey.BIGRAM_PREDICTION, R.bool.config_default_next_word_prediction, false);
    }
}
