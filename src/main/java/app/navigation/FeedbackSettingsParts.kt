/*
 * Small function objects that the key feedback page hands to its rows and effects. The switch,
 * choice and clear callbacks forward one user action to a FeedbackState setter, which launches its
 * own write. The slider callbacks instead launch the suspend save in the scope they are given. The
 * formatters turn a slider value into its label, the two flows map the settings store to whether a
 * section shows, and the lifecycle effect ties user-ID refreshes to the page's resumes.
 */
package app.navigation

import android.content.Context
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The small handlers, formatters and flows of the Advance page (FeedbackSettingsScreenKt and its rows).

/** The key-preview dismiss delay choices and the one selected, as the options panel shows them. */
class PreviewDelayOptions(@JvmField val labels: Array<String>, @JvmField val values: Array<String>, @JvmField val selected: String)

class SoundSwitchCallback(private val kind: Int, private val state: FeedbackState) : (Boolean) -> Unit {
    /**
     * The setter launches the write and returns at once, so the saved value reaches the store's
     * flows only after this call returns.
     */
    override fun invoke(checked: Boolean) = state.setSoundOnKeypress(checked)
}

class VibrateSwitchCallback(private val kind: Int, private val state: FeedbackState) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = state.setVibrateOnKeypress(checked)
}

class PopupSwitchCallback(private val kind: Int, private val state: FeedbackState) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = state.setPopupOnKeypress(checked)
}

class FixUserIdCallback(private val kind: Int, private val state: FeedbackState) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) = state.setFixUserId(checked)
}

class PreviewDelayCallback(private val kind: Int, private val state: FeedbackState) : (String) -> Unit {
    override fun invoke(value: String) = state.setPreviewDelay(value)
}

class ClearDataCallback(private val kind: Int, private val state: FeedbackState) : () -> Unit {
    override fun invoke() = state.clearData()
}

/** Lets the user feel the stored vibration duration once. */
class VibrationFeedbackCallback(private val kind: Int, private val context: Context, private val state: FeedbackState) : () -> Unit {
    override fun invoke() {
        state.viewModelScope.launch {
            // first() takes the duration stored now and stops collecting, so later changes don't
            // trigger another pulse.
            val duration = state.keypressVibrationDuration.first()
            // -1 (unset) and 0 both fail this test, so nothing vibrates until a positive duration
            // is stored; for example, 40 gives one 40 ms pulse at the default strength.
            if (duration > 0) {
                context.getSystemService(Vibrator::class.java)
                    ?.vibrate(VibrationEffect.createOneShot(duration.toLong(), VibrationEffect.DEFAULT_AMPLITUDE))
            }
        }
    }
}

/** The slider shows the volume times 100; -1 (unset) is stored as it is. */
class SoundVolumeCallback(private val scope: CoroutineScope, private val state: FeedbackState) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // Only the slider's 0 to 100 scale is converted: 50 becomes 0.5, while -1 is kept as is so
        // it still means unset instead of becoming -0.01.
        scope.launch { state.saveKeypressVolume(if (value == -1f) value else value / 100) }
    }
}

class VibrationDurationCallback(private val scope: CoroutineScope, private val state: FeedbackState, private val view: View) : (Float) -> Unit {
    override fun invoke(value: Float) {
        // The tap plays on every slider change, before the save is launched; the duration is
        // stored in milliseconds with no scaling.
        view.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
        scope.launch { state.saveVibrationDuration(value) }
    }
}

class SoundVolumeFormatter(private val kind: Int) : (Float) -> String {
    /**
     * toInt truncates toward zero, so 49.9 shows as 49 and -1 as -1.
     */
    override fun invoke(value: Float) = value.toInt().toString()
}

class VibrationDurationFormatter : (Float) -> String {
    /**
     * Same truncation with a unit: 12.7 gives 12 ms.
     */
    override fun invoke(value: Float) = "${value.toInt()} ms"
}

/** Whether the sound rows are shown (SOUND_FLAG, see SoundFlagFlow). */
class SoundEnabledFlow(private val data: Flow<Preferences>, private val kind: Int) : Flow<Boolean> {
    /**
     * Each collector starts its own collection of the store, with every Preferences snapshot
     * passed to a SoundFlagFlow built around that collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = data.collect(SoundFlagFlow(collector))
}

/** Whether the popup rows are shown (see SettingsBooleanFlow). */
class PopupEnabledFlow(private val data: Flow<Preferences>, private val kind: Int) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) = data.collect(SettingsBooleanFlow(collector))
}

/** The page reads the user ID again each time it resumes. */
class LifecycleObserverEffect(private val kind: Int, private val owner: LifecycleOwner, private val state: FeedbackState) :
    (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // addObserver on an already resumed lifecycle replays events up to RESUMED, so the ID is
        // also read when the effect first runs.
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) state.refreshUserId() }
        owner.lifecycle.addObserver(observer)
        // Compose disposes this result when the effect leaves the composition; it is handed the
        // same owner and observer that were registered.
        return LifecycleObserverDisposable(owner, observer)
    }
}
