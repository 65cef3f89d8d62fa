/*
 * Builds a VoiceConfig from each collected settings snapshot, cast to Preferences, and forwards it
 * upstream, filling any unset key with a fixed default.
 */
package app.navigation

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * VoiceConfigCollector - 实现FlowCollector接口，在emit()收到值时读取配置值并封装为VoiceConfig对象，转发给内部collector
 */
class VoiceConfigCollector<T>(
    private val upstream: FlowCollector<VoiceConfig>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // Flags A and B default to off, C through F to on, and the language tag to "zh-hk", so an
        // empty store still yields a complete config.
        upstream.emit(
            VoiceConfig(
                voiceFlagA = prefs[VoiceConfigKeys.FLAG_A] ?: false,
                voiceFlagB = prefs[VoiceConfigKeys.FLAG_B] ?: false,
                voiceFlagC = prefs[VoiceConfigKeys.FLAG_C] ?: true,
                voiceFlagD = prefs[VoiceConfigKeys.FLAG_D] ?: true,
                voiceFlagE = prefs[VoiceConfigKeys.FLAG_E] ?: true,
                voiceFlagF = prefs[VoiceConfigKeys.FLAG_F] ?: true,
                languageTag = prefs[VoiceConfigKeys.LANGUAGE] ?: "zh-hk",
            )
        )
    }
}
