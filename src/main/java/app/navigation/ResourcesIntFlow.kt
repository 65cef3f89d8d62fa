/*
 * Exposes the linger timeout as a cold Flow<Int>: each collect subscribes to the Preferences
 * source and routes every snapshot through a LingerTimeoutMapper wrapping the caller's collector.
 */
package app.navigation

import android.content.res.Resources
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * ResourcesIntFlow - 从资源ID获取整数值的Flow
 * 从source收集到Preferences，提取PREVIEW_LINGER_TIMEOUT的String?值
 * 然后用resources.getInteger(resId)作为默认值，最终发射为Int
 */
class ResourcesIntFlow(
    private val source: Flow<Preferences>,
    private val resources: Resources,
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(LingerTimeoutMapper(collector, resources))
    }
}
