/*
 * Applies the mode fields of a TriggerFunction to stored settings and to PushCallback calls.
 * runTriggers works through the fields in a fixed order, and each one writes a DataStore edit or
 * calls the callback. switchPushKit and the vibration level write run in GlobalScope coroutines,
 * so runTriggers can return before those writes land. switchPushKit deletes the HCM token only
 * when Huawei Mobile Services are available, and it updates switch settings only then.
 */
package app.navigation

import android.content.Context
import android.util.Log
import app.navigation.SettingsKey.pushKitEnabled
import app.navigation.SettingsKey.pushKitSwitchEnabled
import app.navigation.SettingsKey.pushKitTokenCount
import app.navigation.SettingsKey.vibrationEnabled
import app.navigation.SettingsKey.vibrationLevelSetting
import app.navigation.SettingsKey.vibrationSetting
import androidx.datastore.preferences.core.edit
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.api.ConnectionResult
import com.huawei.hms.api.HuaweiApiAvailability
import com.huawei.hms.common.ApiException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import shared.StringLookup

class PushTriggerLogic(private val triggerFunction: TriggerFunction,
                       private val context: Context,
                       private val callback: PushCallback) {

    /**
     * runTriggers can call onStop from the pushKitMode step before the delay step calls onStart or
     * onDelay. setVibrationEnabled comes last.
     */
    interface PushCallback {
        fun onStart()
        fun onDelay(delay: Long)
        fun setVibrationEnabled(enabled: Boolean)
        fun onStop()
    }

    /**
     * Each step is its own suspended edit, so a later step that sets pushKitEnabled overwrites an
     * earlier one. For example, notificationMode 1 stores false, but soundMode 1 later stores
     * true, which leaves true.
     */
    suspend fun runTriggers() {
        if (triggerFunction.syncPushKit) {
            getSettingsDataStore(context).edit { settings ->
                settings[pushKitEnabled] = true
            }
        }

        val pushKitMode = triggerFunction.pushKitMode
        // Mode 3 is checked first, so it stores a token count of 2 and does not fall into the >= 1
        // branch. Modes 1 and 2 store 3, and only mode 1 also stops. Zero or a negative value
        // leaves the count untouched.
        when {
            pushKitMode == 3 -> {
                getSettingsDataStore(context).edit { settings ->
                    settings[pushKitTokenCount] = 2
                }
                callback.onStop()
            }

            pushKitMode >= 1 -> {
                getSettingsDataStore(context).edit { settings ->
                    settings[pushKitTokenCount] = 3
                }
                if (pushKitMode == 1) callback.onStop()
            }
        }

        // Odd modes 1, 3 and 5 store false, and even modes 2, 4 and 6 store true. Any other value
        // leaves pushKitEnabled as it is.
        if (triggerFunction.notificationMode == 1) {
            getSettingsDataStore(context).edit { settings ->
                settings[pushKitEnabled] = false
            }
        }
        if (triggerFunction.notificationMode == 2) {
            getSettingsDataStore(context).edit { settings ->
                settings[pushKitEnabled] = true
            }
        }
        if (triggerFunction.notificationMode == 3) {
            getSettingsDataStore(context).edit { settings ->
                settings[pushKitEnabled] = false
            }
        }
        if (triggerFunction.notificationMode == 4) {
            getSettingsDataStore(context).edit { settings ->
                settings[pushKitEnabled] = true
            }
        }
        if (triggerFunction.notificationMode == 5) {
            getSettingsDataStore(context).edit { settings ->
                settings[pushKitEnabled] = false
            }
        }
        if (triggerFunction.notificationMode == 6) {
            getSettingsDataStore(context).edit { settings ->
                settings[pushKitEnabled] = true
            }
        }
        // -1 maps to a stored value of 2. Any value other than -3 and -1, including 0 and -2, is
        // stored as given.
        when (val vibrationMode = triggerFunction.vibrationMode) {
            -3 -> {
                // -3 leaves the stored setting unchanged
            }

            -1 -> {
                getSettingsDataStore(context).edit { settings ->
                    settings[vibrationSetting] = 2
                }
            }

            else -> {
                getSettingsDataStore(context).edit { settings ->
                    settings[vibrationSetting] = vibrationMode
                }
            }

        }

        // -1 starts at once and a positive value requests a delay of that many milliseconds. 0 and
        // other negatives call neither.
        if (triggerFunction.delayMillis == -1L)  callback.onStart()
        if (triggerFunction.delayMillis > 0) callback.onDelay(triggerFunction.delayMillis)

        if (triggerFunction.soundMode == 1) {
            getSettingsDataStore(context).edit { settings ->
                settings[pushKitEnabled] = true
            }
        }

        if (triggerFunction.soundMode == 2) {
            getSettingsDataStore(context).edit { settings ->
                settings[pushKitEnabled] = true
            }
        }

        if (triggerFunction.badgeMode == 2) {
            getSettingsDataStore(context).edit { settings ->
                settings[pushKitEnabled] = true
            }
        }
        if (triggerFunction.badgeMode == 1) {
            getSettingsDataStore(context).edit { settings ->
                settings[pushKitEnabled] = true
            }
        }


        // Modes 1 and 0 also tell the callback to toggle vibration, while 3 and 2 only switch.
        // Other values do nothing.
        if (triggerFunction.pushKitSwitchMode == 1) {
            switchPushKit(true)
            callback.setVibrationEnabled(true)
        }
        if (triggerFunction.pushKitSwitchMode == 3) {
            switchPushKit(true)
        }
        if (triggerFunction.pushKitSwitchMode == 0) {
            switchPushKit(false)
            callback.setVibrationEnabled(false)
        }
        if (triggerFunction.pushKitSwitchMode == 2) {
            switchPushKit(false)
        }

        // -1 means no change. The write is launched rather than awaited, so it may complete after
        // runTriggers returns.
        if (triggerFunction.vibrationLevel != -1) {
            Log.i("tests", "vibrationSetting   ddd")
            val vibrationLevel = triggerFunction.vibrationLevel
            GlobalScope.launch {
                getSettingsDataStore(context).edit { settings ->
                    settings[vibrationLevelSetting] = vibrationLevel
                }
            }
        }
    }

    /**
     * Returns at once, and the token deletion and the settings edit run later in the launched
     * coroutine.
     */
    fun switchPushKit(enabled: Boolean) {
        GlobalScope.launch {
            try {
                if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS) {
                    val appId = StringLookup.getString(3521100)
                    HmsInstanceId.getInstance(context).deleteToken(appId, "HCM")
                }
            } catch (e: ApiException) {
                ErrorReporter.logException(e)
            }

            // Availability is checked again inside the edit. If the services are unavailable, the
            // edit commits with nothing changed. pushKitSwitchEnabled is reset to false whatever
            // value enabled has.
            getSettingsDataStore(context).edit { settings ->
                if (HuaweiApiAvailability.getInstance()
                        .isHuaweiMobileServicesAvailable(context) == ConnectionResult.SUCCESS
                ) {
                    settings[vibrationEnabled] = enabled
                    settings[pushKitSwitchEnabled] = false
                }
            }
        }
    }
}
