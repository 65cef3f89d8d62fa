package app.navigation

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the app's settings store (see SettingsDataStore.kt), as the code names them. */
object SettingsKey {
    // Advance page (FeedbackSettings)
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
    // Read by StopImeFlow and ReadTokenTypeMapper, which nothing calls yet
    @JvmField val STOP_IME = booleanPreferencesKey("stop_ime")
    @JvmField val TOKEN_TYPE = intPreferencesKey("token_type")
    // English typing options (SettingsListContent)
    @JvmField val SHOW_ENG_HINT_ON_KEYBOARD = booleanPreferencesKey("show_eng_hint_on_keyboard")
    @JvmField val AUTO_CAP = booleanPreferencesKey("auto_cap")
    @JvmField val USE_DOUBLE_SPACE_PERIOD = booleanPreferencesKey("use_double_space_period")
    @JvmField val BLOCK_POTENTIALLY_OFFENSIVE = booleanPreferencesKey("block_potentially_offensive")
    @JvmField val AUTO_CORRECTION = booleanPreferencesKey("auto_correction")
    @JvmField val SHOW_SUGGESTIONS = booleanPreferencesKey("show_suggestions")
    @JvmField val USE_PERSONALIZED_DICTS = booleanPreferencesKey("use_personalized_dicts")
    @JvmField val USE_CONTACTS_DICT = booleanPreferencesKey("use_contacts_dict")
    @JvmField val BIGRAM_PREDICTION = booleanPreferencesKey("bigram_prediction")
    @JvmField val GESTURE_INPUT = booleanPreferencesKey("gesture_input")
    @JvmField val GESTURE_FLOATING_PREVIEW_TEXT = booleanPreferencesKey("gesture_floating_preview_text")
    @JvmField val GESTURE_PREVIEW_TRAIL = booleanPreferencesKey("gesture_preview_trail")
    @JvmField val GESTURE_SPACE_AWARE = booleanPreferencesKey("gesture_space_aware")
    // Appearance: the keyboard theme (its id) and the theme sheet's toggles (SettingsViewModel)
    @JvmField val KEYBOARD_THEME = stringPreferencesKey("pref_keyboard_theme")
    @JvmField val KEY_BORDER = booleanPreferencesKey("theme_key_border")
    @JvmField val KEY_STROKE = booleanPreferencesKey("theme_key_stroke")
    // Appearance → symbol layout (AppearanceViewModel), and the keyboard mode screen (0 swipe, 1 keyboard; KeyboardSettings.swipeMode)
    @JvmField val SYMBOL = intPreferencesKey("symbol_layout")
    @JvmField val SWIPE_MODE = stringPreferencesKey("swipe_mode")
    // The app version code last stored (PreviousVersionFlow)
    @JvmField val PREVIOUS_Q9_VERSION = intPreferencesKey("previousQ9Ver")
    // The theme screen (ThemeViewModel): the user's own themes, a JSON list of ThemePrefData
    @JvmField val USER_THEMES = stringPreferencesKey("user_keyboard_themes")
    // Registration page: the licence server's address (default R.string.registration_url)
    @JvmField val REGISTRATION_URL = stringPreferencesKey("registration_url")
    // The keyboard: the Chinese input format (the input mode saved by the mode keys)
    @JvmField val INPUT_FORMAT = stringPreferencesKey("inputFormat")
    // The notice server's address, and the id of the notice last shown
    @JvmField val NOTICE_URL = stringPreferencesKey("notice_url")
    @JvmField val NOTICE_ID = stringPreferencesKey("notice_id")
    // Purchase pages: the vendor server the product catalogue and orders come from
    @JvmField val PURCHASE_SERVER = stringPreferencesKey("purchase_server")
    // The registered flag as a flow (IntSettingMapper; -1 when absent)
    @JvmField val IS_REG = intPreferencesKey("is_reg")
    // Push commands (PushTriggerLogic)
    @JvmField val pushKitEnabled = booleanPreferencesKey("push_kit_enabled")
    @JvmField val pushKitTokenCount = intPreferencesKey("push_kit_token_count")
    @JvmField val vibrationSetting = intPreferencesKey("push_vibration_setting")
    @JvmField val vibrationLevelSetting = intPreferencesKey("push_vibration_level")
    @JvmField val vibrationEnabled = booleanPreferencesKey("push_vibration_enabled")
    @JvmField val pushKitSwitchEnabled = booleanPreferencesKey("push_kit_switch_enabled")
}
