package app.navigation

import CTRPPLZ.GEHZRYM
import kotlinx.coroutines.flow.FlowCollector

class IntSettingMapper<T>(
    private val upstream: FlowCollector<Int>
) : FlowCollector<GEHZRYM> {

    override suspend fun emit(value: GEHZRYM) {
        // A missing IS_REG value is emitted as -1 instead of null.
        val value = value.EGHVABX(SettingsKey.IS_REG) ?: -1

        upstream.emit(value)
    }
}
