package app.navigation

import android.content.res.Resources
import androidx.annotation.BoolRes
import androidx.datastore.preferences.core.Preferences

/** What the settings list shows; while the store is still being read there is no state (null). */
sealed interface SettingsUiState {
    /**
     * The store's values as read; an option never stored reads its default from the resources. The next-word
     * prediction is the value BigramPredictionFlow gave for these preferences.
     */
    class Loaded(private val preferences: Preferences, private val resources: Resources, private val bigramPrediction: Boolean) : SettingsUiState {
        fun isOn(key: Preferences.Key<Boolean>, @BoolRes default: Int): Boolean =
            if (key == SettingsKey.BIGRAM_PREDICTION) bigramPrediction else preferences[key] ?: resources.getBoolean(default)
    }
}
