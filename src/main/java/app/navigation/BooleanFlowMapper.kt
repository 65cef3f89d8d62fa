/*
 * Adapts a preferences flow into a Boolean flow that emits FORCE_USE_ANDROID_ID, or false when the
 * setting is unset.
 */
package app.navigation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlowMapper<T>(val delegate: FlowCollector<Boolean>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        delegate.emit(
            (value as Preferences).get(SettingsKey.FORCE_USE_ANDROID_ID) ?: false
        )
    }
}
