/*
 * Runs one placement step that moves an owner's animated offset by delta. When the animatable's
 * RLBMSWX flag is false, it first sets the value to delta and calls the owner's EGHVABX function.
 * It then animates toward the current value combined with delta, handing over a
 * PlacementDeltaCallback. After that it clears the owner's flags.
 */
package app.navigation

import CTRPPLZ.HGTFKFZ
import CTRPPLZ.KEKKFRQ
import CTRPPLZ.TLVUZXB
import CTRPPLZ.XNXUALC
import CTRPPLZ.aq
import java.util.concurrent.CancellationException

class AnimatePlacementDeltaJob(
    private val owner: TLVUZXB,
    private val lookaheadAnimation: aq?,
    private val delta: Long,
) {
    suspend fun run() {
        val animatable = owner.FEECRQM
        try {

            // With the flag true and no lookahead animation supplied, HGTFKFZ.UNZSMEU is used
            // instead; otherwise the given lookaheadAnimation is passed through, even when it is
            // null.
            val lookaheadPlacement =
                if (animatable.RLBMSWX.value
                        as Boolean &&
                    lookaheadAnimation == null
                ) {
                    HGTFKFZ.UNZSMEU
                } else {
                    lookaheadAnimation
                }

            if (!(animatable.RLBMSWX.value as Boolean)) {
                animatable.AZEVNND(XNXUALC(delta))
                owner.EGHVABX.invoke()
            }
            val targetOffset = XNXUALC.EGHVABX((animatable.RLBMSWX() as XNXUALC).UNZSMEU, delta)

            val animatable = owner.FEECRQM
            KEKKFRQ.EGHVABX(
                animatable,
                XNXUALC(targetOffset),
                lookaheadPlacement,
                PlacementDeltaCallback(owner, targetOffset),
                4,
            )
            // Both flags are reset only once KEKKFRQ.EGHVABX returns normally.
            owner.AZEVNND(false)
            owner.AZEVNND = false
        } catch (e: CancellationException) {
            // on cancellation the in-progress flags are left as they are
        }
    }
}
