/*
 * Maps each Preferences snapshot to the key preview linger timeout as an Int for the downstream
 * collector.
 */
package app.navigation

import android.content.res.Resources
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import com.brirerel.inputmethod.q9latin.R

// FlowCollector实现：从Preferences提取驻留超时值
// 当Preferences中PREVIEW_LINGER_TIMEOUT为null时，用资源文件中的默认值
class LingerTimeoutMapper(
    private val downstream: FlowCollector<Int>,
    private val resources: Resources,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val stored = value[SettingsKey.PREVIEW_LINGER_TIMEOUT]
        // The stored string and the stringified resource default share one toInt() parse, and a
        // non-numeric stored value throws NumberFormatException.
        val defaultValue = if (stored == null) resources.getInteger(R.integer.config_key_preview_linger_timeout).toString() else stored
        downstream.emit(defaultValue.toInt())
    }
}
