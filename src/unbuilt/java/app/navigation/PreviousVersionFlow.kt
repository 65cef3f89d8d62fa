package app.navigation

import kotlinx.coroutines.flow.FlowCollector

class PreviousVersionFlow<T>(private val downstream: FlowCollector<Boolean>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val preferences = value as SettingsStore
        // A missing key means no version was stored, so this reports true; a null stored value
        // compares as 2.
        val emit = if (preferences.contains(SettingsKeys.intKey("previousQ9Ver"))) {
            val previousVer = preferences[SettingsKeys.intKey("previousQ9Ver")] ?: 2
            previousVer != AppInfo.versionCode(AppContextHolder.mContext)
        } else {
            true
        }
        downstream.emit(emit)
    }
}
