package app.navigation

import android.content.res.Resources
import androidx.datastore.preferences.core.Preferences
import com.brirerel.inputmethod.q9latin.R
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that emits the stored keypress sound flag
 * ({@link SettingsKeys#KEYPRESS_SOUND_ENABLED}), or the default read with
 * {@link Resources#getBoolean} when no value is stored.
 */
class KeypressSoundCollector<T>(
    private val downstream: FlowCollector<Boolean>,
    private val resources: Resources
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException for any value that is not a SettingsStore; the
        // generic T does not restrict it.
        val store = value as Preferences
        val stored = store[SettingsKey.KEYPRESS_SOUND_ENABLED]
        // A stored false is kept as false; only a missing (null) value falls back to the resource
        // default.
        val enabled: Boolean =
            stored ?: resources.getBoolean(R.bool.config_default_sound_enabled)
        downstream.emit(enabled)
    }
}
