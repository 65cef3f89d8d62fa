package app.navigation

class SettingsBooleanFlow<T>(val downstream: ValueCollector<Boolean>) : ValueCollector<T> {

    override suspend fun emit(value: T) {
        // A value that is not PreferenceValues throws ClassCastException.
        val stored = (value as PreferenceValues).get(SettingsKeys2.SETTING_KEPT_TEMPORARILY_DO_NOT_USE_USER_SETTING_KEY_PREVIEW_POPUP_ENABLED)
        // A missing value counts as enabled.
        downstream.emit(stored ?: true)
    }
}
