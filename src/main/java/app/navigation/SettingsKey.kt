package app.navigation

import androidx.datastore.preferences.core.booleanPreferencesKey

/** The keys of the app's settings store (see SettingsDataStore.kt), as the code names them. */
object SettingsKey {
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
}
