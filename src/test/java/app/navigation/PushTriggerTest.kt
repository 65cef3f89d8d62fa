/*
 * Checks how PushTriggerLogic applies a TriggerFunction. run hands it the app and a callback that
 * records every call as text in calls, waits for runTriggers, then reads the first snapshot of the
 * settings store. Tests compare the stored keys and the recorded calls. calls belongs to the test
 * instance, so a second run in one test appends to the same list.
 */
package app.navigation

import android.content.pm.PackageInfo
import android.os.Looper
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A server-sent command handed to PushTriggerLogic, applied to the settings store and the callbacks. */
@RunWith(RobolectricTestRunner::class)
class PushTriggerTest {
    private val app = RuntimeEnvironment.getApplication()
    private val calls = mutableListOf<String>()
    /**
     * onDelay(500) is recorded as "delay 500", so order and arguments compare as one list.
     */
    private val callback = object : PushTriggerLogic.PushCallback {
        override fun onStart() { calls += "start" }
        override fun onDelay(delay: Long) { calls += "delay $delay" }
        override fun setVibrationEnabled(enabled: Boolean) { calls += "vibration $enabled" }
        override fun onStop() { calls += "stop" }
    }

    /** Lets the main thread take the store's changes here, not in the next test of the sandbox. */
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads the store right after runTriggers returns; a value written later is missing from this
     * snapshot, which is why the last test polls.
     */
    private fun run(command: TriggerFunction): Preferences = runBlocking {
        PushTriggerLogic(command, app, callback).runTriggers()
        getSettingsDataStore(app).data.first()
    }

    @Test
    fun aCommandsFieldsAreStored() {
        // pushKitMode 2 stores pushKitEnabled false. notificationMode lands in pushKitTokenCount
        // and vibrationMode in vibrationSetting. A 500 ms delay gives only onDelay(500).
        val prefs = run(TriggerFunction(syncPushKit = true, pushKitMode = 2, notificationMode = 3, vibrationMode = 5, delayMillis = 500L))
        assertEquals(false, prefs[SettingsKey.pushKitEnabled])
        assertEquals(3, prefs[SettingsKey.pushKitTokenCount])
        assertEquals(5, prefs[SettingsKey.vibrationSetting])
        assertEquals(listOf("delay 500"), calls)
    }

    @Test
    fun modeThreeStoresTwoAndStopsVibrationMinusOneStoresTwoAndMinusThreeKeepsTheValue() {
        // pushKitMode 3 and vibrationMode -1 both store 2, and the calls are stop then start, with
        // no onDelay for -1.
        var prefs = run(TriggerFunction(pushKitMode = 3, vibrationMode = -1, delayMillis = -1L, soundMode = 2))
        assertEquals(2, prefs[SettingsKey.pushKitTokenCount])
        assertEquals(2, prefs[SettingsKey.vibrationSetting])
        assertEquals(true, prefs[SettingsKey.pushKitEnabled])
        assertEquals(listOf("stop", "start"), calls)
        // vibrationMode -3 and pushKitMode 0 leave both values at 2, and a 0 delay adds no call.
        prefs = run(TriggerFunction(pushKitMode = 0, vibrationMode = -3, delayMillis = 0L))
        assertEquals(2, prefs[SettingsKey.pushKitTokenCount])
        assertEquals(2, prefs[SettingsKey.vibrationSetting])
        assertEquals(listOf("stop", "start"), calls)
    }

    @Test
    fun theSwitchStoresOnlyWhereHuaweiServicesAreInstalled() {
        run(TriggerFunction(pushKitSwitchMode = 0))
        assertEquals(listOf("vibration false"), calls)
        // Half a second later, vibrationEnabled is still unset.
        Thread.sleep(500)
        assertNull(runBlocking { getSettingsDataStore(app).data.first() }[SettingsKey.vibrationEnabled])
        // With this package installed, switch mode 1 stores vibrationEnabled true and
        // pushKitSwitchEnabled false.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.huawei.hwid" })
        run(TriggerFunction(pushKitSwitchMode = 1))
        var prefs: Preferences? = null
        // Up to 50 reads 100 ms apart, about five seconds.
        for (i in 0 until 50) {
            prefs = runBlocking { getSettingsDataStore(app).data.first() }
            if (prefs[SettingsKey.vibrationEnabled] != null) break
            Thread.sleep(100)
        }
        assertEquals(true, prefs!![SettingsKey.vibrationEnabled])
        assertEquals(false, prefs[SettingsKey.pushKitSwitchEnabled])
    }
}
