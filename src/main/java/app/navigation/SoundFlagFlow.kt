package app.navigation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that maps {@link SettingsStore} values to a boolean sound flag.
 * Defaults to true if {@link SettingsKeys#SOUND_FLAG} is not set.
 */
class SoundFlagFlow<T>(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val store = value as Preferences
        val stored = store[SettingsKey.SOUND_FLAG]
        // A missing value counts as enabled, while a stored false stays false.
        val enabled: Boolean = stored ?: true
        upstream.emit(enabled)
    }
}
