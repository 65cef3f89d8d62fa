/*
 * Turns each collected settings snapshot, cast to Preferences, into the bigram prediction flag for
 * the upstream Boolean collector.
 */
package app.navigation

import android.content.res.Resources
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

// FlowCollector实现：从Preferences提取bigram预测值，为null时用资源文件中的默认值
class BigramPredictionFlow<T>(
    private val upstream: FlowCollector<Boolean>,
    private val resources: Resources,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        val stored = prefs[SettingsKey.BIGRAM_PREDICTION]
        // An unset key falls back to the resource default, so emitted values are never null.
        upstream.emit(stored ?: resources.getBoolean(R.bool.config_default_next_word_prediction))
    }
}
