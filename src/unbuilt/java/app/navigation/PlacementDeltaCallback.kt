/*
 * Callback given to the placement animation. Each invoke combines the animatable's current value
 * with the fixed delta, stores the result on the owner through ZECXNNB, calls the owner's EGHVABX
 * function and returns Unit.
 */
package app.navigation

import CTRPPLZ.KEKKFRQ
import CTRPPLZ.PGCRGRE
import CTRPPLZ.TLVUZXB
import CTRPPLZ.XNXUALC
import CTRPPLZ.YCGHKPS

class PlacementDeltaCallback(
    private val owner: TLVUZXB,
    private val delta: Long,
) : YCGHKPS(1),
    PGCRGRE {

    override fun invoke(value: Any): Any {
        val animatable = value as KEKKFRQ<*, *>

        val combinedOffset = XNXUALC.EGHVABX((animatable.RLBMSWX() as XNXUALC).UNZSMEU, delta)

        owner.ZECXNNB(combinedOffset)
        owner.EGHVABX.invoke()

        return Unit
    }
}
