/*
 * Converts each emitted Preferences value into one boolean for the key preview enabled setting and
 * forwards it downstream.
 */
package app.navigation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class SettingsBooleanFlow<T>(val downstream: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Non-Preferences values throw here.
        val stored = (value as Preferences).get(SettingsKey.SETTING_KEPT_TEMPORARILY_DO_NOT_USE_USER_SETTING_KEY_PREVIEW_POPUP_ENABLED)
        // A missing value counts as enabled.
        downstream.emit(stored ?: true)
    }
}
