package app.navigation

import android.content.res.Resources
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow that maps a {@link SettingsStore} stream to the keypress sound
 * enabled flag. Passes through the stored value of
 * {@link SettingsKeys#KEYPRESS_SOUND_ENABLED} if it is set, otherwise
 * the default from the app's resources.
 */
class KeypressSoundFlow(
    private val upstream: Flow<Preferences>,
    private val resources: Resources
) : Flow<Boolean> {
    /**
     * A new collector wraps the downstream on every collect call, so each collection reads
     * settings independently and nothing is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            KeypressSoundCollector(
                collector,
                resources
            )
        )
    }
}
