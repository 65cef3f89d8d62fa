/*
 * Turns a stream of stored preferences into a stream of booleans saying whether the key preview
 * popup is on. Collecting the outer flow subscribes a KeyPreviewCollector to the upstream, which
 * converts each emitted value and passes it downstream in order.
 */
package app.navigation

import android.content.res.Resources
import androidx.datastore.preferences.core.Preferences
import com.brirerel.inputmethod.q9latin.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KeyPreviewFlow(
    val upstream: Flow<Any?>,
    val resources: Resources,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(KeyPreviewCollector<Any?>(collector, resources))
    }

    /** Maps stored preferences to whether the key preview popup is enabled. */
    class KeyPreviewCollector<T>(
        val downstream: FlowCollector<Boolean>,
        val resources: Resources,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            // Any upstream value that is not Preferences throws ClassCastException here.
            val preferences = value as Preferences
            var enabled = resources.getBoolean(R.bool.config_default_key_preview_popup)
            // The stored value only counts when the option is shown to the user.
            if (resources.getBoolean(R.bool.config_enable_show_key_preview_popup_option)) {
                val stored = preferences.get(SettingsKey.SETTING_KEPT_TEMPORARILY_DO_NOT_USE_USER_SETTING_KEY_PREVIEW_POPUP)
                // Example: default false, option shown and stored true gives true; with nothing
                // stored, the resource default is kept.
                if (stored != null) {
                    enabled = stored
                } else if (enabled) {
                    enabled = true
                } else {
                    enabled = false
                }
            }
            downstream.emit(enabled)
        }
    }
}
