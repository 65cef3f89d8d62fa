package app.navigation

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the app's settings store (see SettingsDataStore.kt), as the code names them. */
object SettingsKey {
    @JvmField val KEYPRESS_SOUND_ENABLED = booleanPreferencesKey("sound_on")
    @JvmField val SOUND_FLAG = booleanPreferencesKey("sound_flag")
    /** The Advance page reads the sound flag under this name. */
    @JvmField val soundEnabled = SOUND_FLAG
    @JvmField val KEYPRESS_SOUND_VOLUME = floatPreferencesKey("pref_keypress_sound_volume")
    @JvmField val VIBRATE_ON_KEYPRESS = booleanPreferencesKey("vibrate_on")
    @JvmField val KEYPRESS_VIBRATION_DURATION = floatPreferencesKey("pref_vibration_duration_settings")
    @JvmField val SETTING_KEPT_TEMPORARILY_DO_NOT_USE_USER_SETTING_KEY_PREVIEW_POPUP = booleanPreferencesKey("popup_on")
    @JvmField val SETTING_KEPT_TEMPORARILY_DO_NOT_USE_USER_SETTING_KEY_PREVIEW_POPUP_ENABLED = booleanPreferencesKey("popup_on_enabled")
    @JvmField val PREVIEW_LINGER_TIMEOUT = stringPreferencesKey("pref_key_preview_popup_dismiss_delay")
    @JvmField val FORCE_USE_ANDROID_ID = booleanPreferencesKey("force_use_android_id")
}
