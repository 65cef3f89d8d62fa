/*
 * A view model that exposes each key feedback setting as a flow over the settings DataStore and
 * writes changes back to it. Reads come from one data flow, mapped per key with a default for
 * absent values. Writes go through DataStore edit: the set functions and clearData launch it in
 * viewModelScope, while callers run the two suspend save functions in their own scope. The page's
 * visibility flags and the device user ID are held in MutableStateFlows kept here.
 */
package app.navigation

import android.app.Application
import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.brirerel.inputmethod.q9latin.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * State of the Advance (key feedback) settings page, also called AdvanceViewModel: the settings-store flows its rows
 * show and the writes its rows make.
 */
class FeedbackState(application: Application) : AndroidViewModel(application) {
    /**
     * This holds the Application rather than an activity, so the view model can keep it for its
     * whole life.
     */
    @JvmField val context: Context = application
    private val data = getSettingsDataStore(application).data
    private val resources = application.resources

    @JvmField val soundOnKeypress: Flow<Boolean> = KeypressSoundFlow(data, resources)
    /** Stored 0 to 1; -1 is unset (the system volume). */
    @JvmField val keypressVolume: Flow<Float> = data.map { it[SettingsKey.KEYPRESS_SOUND_VOLUME] ?: -1f }
    @JvmField val vibrateOnKeypress: Flow<Boolean> = data.map { it[SettingsKey.VIBRATE_ON_KEYPRESS] ?: false }
    /** Milliseconds; -1 is unset (the system duration). */
    @JvmField val keypressVibrationDuration: Flow<Float> = data.map { it[SettingsKey.KEYPRESS_VIBRATION_DURATION] ?: -1f }
    @JvmField val popupOnKeypress: Flow<Boolean> = KeyPreviewFlow(data, resources)
    /**
     * Each stored delay becomes a new options object: the labels come from resources, the two
     * values are 0 and the configured linger timeout as text, and the stored value is the
     * selection.
     */
    @JvmField val previewDelay: Flow<PreviewDelayOptions> = ResourcesIntFlow(data, resources).map {
        PreviewDelayOptions(resources.getStringArray(R.array.key_preview_popup_dismiss_delay_labels),
            arrayOf("0", resources.getInteger(R.integer.config_key_preview_linger_timeout).toString()), it.toString())
    }
    @JvmField val fixUserId: Flow<Boolean> = flow { data.collect(BooleanFlowMapper<Any?>(this)) }

    /**
     * Sound rows start enabled, popup rows follow a resource flag, and userId stays empty until
     * refreshUserId runs.
     */
    @JvmField val soundEnabled = MutableStateFlow(true)
    @JvmField val popupEnabled = MutableStateFlow(resources.getBoolean(R.bool.config_enable_show_key_preview_popup_option))
    @JvmField val userId = MutableStateFlow("")

    fun setSoundOnKeypress(enabled: Boolean) {
        viewModelScope.launch { KeypressSoundSaveJob(this@FeedbackState, enabled).run() }
    }

    suspend fun saveKeypressVolume(volume: Float) {
        getSettingsDataStore(context).edit { it[SettingsKey.KEYPRESS_SOUND_VOLUME] = volume }
    }

    fun setVibrateOnKeypress(enabled: Boolean) = save { it[SettingsKey.VIBRATE_ON_KEYPRESS] = enabled }

    suspend fun saveVibrationDuration(duration: Float) {
        getSettingsDataStore(context).edit { it[SettingsKey.KEYPRESS_VIBRATION_DURATION] = duration }
    }

    fun setPopupOnKeypress(enabled: Boolean) =
        save { it[SettingsKey.SETTING_KEPT_TEMPORARILY_DO_NOT_USE_USER_SETTING_KEY_PREVIEW_POPUP] = enabled }

    fun setPreviewDelay(value: String) = save { it[SettingsKey.PREVIEW_LINGER_TIMEOUT] = value }

    fun setFixUserId(enabled: Boolean) = save { it[SettingsKey.FORCE_USE_ANDROID_ID] = enabled }

    /** Clears the feedback data: every value this page stores goes back to its default. */
    fun clearData() = save {
        // All removals run in one edit, so the flows see a single new snapshot in which each key
        // falls back to its default; for example, volume and duration return to -1.
        it.remove(SettingsKey.KEYPRESS_SOUND_ENABLED)
        it.remove(SettingsKey.KEYPRESS_SOUND_VOLUME)
        it.remove(SettingsKey.VIBRATE_ON_KEYPRESS)
        it.remove(SettingsKey.KEYPRESS_VIBRATION_DURATION)
        it.remove(SettingsKey.SETTING_KEPT_TEMPORARILY_DO_NOT_USE_USER_SETTING_KEY_PREVIEW_POPUP)
        it.remove(SettingsKey.PREVIEW_LINGER_TIMEOUT)
        it.remove(SettingsKey.FORCE_USE_ANDROID_ID)
    }

    /** Reads the device's user ID again (the page does so whenever it resumes). */
    fun refreshUserId() {
        // A null from the system becomes an empty string, which keeps userId non-null.
        userId.value = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    private fun save(change: (androidx.datastore.preferences.core.MutablePreferences) -> Unit) {
        // This returns at once; the edit runs in viewModelScope and is cancelled with it if the
        // view model is cleared before the edit ends.
        viewModelScope.launch { getSettingsDataStore(context).edit { change(it) } }
    }
}
