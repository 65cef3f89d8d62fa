/*
 * Copies nine boolean settings from a Preferences snapshot into the shared SettingsValuesV2, using
 * a fixed default for each key that is missing.
 */
package app.navigation

import androidx.datastore.preferences.core.Preferences

class ReadSettings(private val settingsValues: SettingsValuesV2) {
    /**
     * Each call overwrites all nine fields, so the values always match the snapshot passed most
     * recently.
     */
    suspend operator fun invoke(preferences: Preferences) {
        settingsValues.soundEnabled = preferences[SettingsKeys2.SOUND_ENABLED] ?: true
        settingsValues.musicEnabled = preferences[SettingsKeys2.MUSIC_ENABLED] ?: true
        settingsValues.vibrationEnabled = preferences[SettingsKeys2.VIBRATION_ENABLED] ?: true
        // Read and stored like the other flags.
        settingsValues.notificationsEnabled = preferences[SettingsKeys2.NOTIFICATIONS_ENABLED] ?: true
        settingsValues.autoSaveEnabled = preferences[SettingsKeys2.AUTO_SAVE_ENABLED] ?: true
        settingsValues.analyticsEnabled = preferences[SettingsKeys.ANALYTICS_ENABLED] ?: true
        settingsValues.keepScreenOn = preferences[SettingsKeys2.KEEP_SCREEN_ON] ?: true
        settingsValues.showHints = preferences[SettingsKeys2.SHOW_HINTS] ?: true
        // An absent dark-mode key yields false, while the other eight flags default to true.
        settingsValues.darkMode = preferences[SettingsKeys.DARK_MODE] ?: false
    }
}
