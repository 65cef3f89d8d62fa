/*
 * Maps each preferences snapshot to whether the stored previous version differs from the installed
 * app version code.
 */
package app.navigation

import androidx.datastore.preferences.core.Preferences
import common.AppInitializer
import kotlinx.coroutines.flow.FlowCollector

class PreviousVersionFlow<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val preferences = value as Preferences
        // A missing key emits true, and a stored value equal to the current version code emits
        // false.
        val emit = if (preferences.contains(SettingsKey.PREVIOUS_Q9_VERSION)) {
            val previousVer = preferences[SettingsKey.PREVIOUS_Q9_VERSION] ?: 2
            previousVer != AppInfo.versionCode(AppInitializer.getContext())
        } else {
            true
        }
        downstream.emit(emit)
    }
}
