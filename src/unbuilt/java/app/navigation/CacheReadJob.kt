/*
 * Reads the store and returns a TSERANL built from the resulting state and the retryable flag that
 * was passed in.
 */
package app.navigation

import CTRPPLZ.TSERANL
import CTRPPLZ.UABVRET
import CTRPPLZ.ZGJBFBU
import CTRPPLZ.er

class CacheReadJob(
    private val store: ZGJBFBU<Any>,
    private val defaultValue: Int,
) {

    suspend fun run(retryable: Boolean): TSERANL<er<Any>, Boolean> {
        val state: er<Any> = try {
            store.SBFVMMS(retryable)
        } catch (e1: Throwable) {
            // Any Throwable lands here. A non-retryable read recovers with defaultValue, and a
            // retryable one takes its value from the store's UTFUTKP().AZEVNND(). Either way the
            // value is wrapped with the exception in UABVRET.
            val recovered =
                if (!retryable) {
                    defaultValue
                } else {
                    store
                        .UTFUTKP()
                        .AZEVNND()
                }
            UABVRET(e1, recovered)
        }
        return TSERANL(state, retryable)
    }
}
