/*
 * Runs an animation on an Animatable from a given velocity and start time. It copies the current
 * state into a fresh AnimationState and mirrors each frame back into the Animatable. If a frame
 * value falls outside the Animatable's bounds, the animation stops early. It returns the final
 * state and whether the animation finished or hit a bound, and on cancellation it ends the
 * animation and rethrows.
 */
package app.navigation

import java.util.concurrent.CancellationException

suspend fun <T, V : AnimationVector> Animatable<T, V>.runAnimation(
    initialVelocity: T,
    animation: Animation<T, V>,
    startTime: Long,
    block: ((Animatable<T, V>) -> Unit)?
): AnimationResult<T, V> {
    try {
        internalState.velocityVector = typeConverter.convertToVector(initialVelocity)
        targetValue = animation.targetValue
        isRunning = true
        val current = internalState
        // The velocity vector is copied so frames do not change the Animatable's own vector, and
        // Long.MIN_VALUE leaves the finish time unspecified.
        val animationState = AnimationState(
            current.typeConverter,
            current.value,
            current.velocityVector.copy(),
            current.lastFrameTimeNanos,
            Long.MIN_VALUE,
            current.isRunning
        )
        // Set inside the frame callback so the result can tell a bound stop from a natural finish.
        var endedByBounds = false
        animationState.animate(animation, startTime) {
            updateState(this@runAnimation.internalState)
            // A value outside the bounds is clamped and stops the animation.
            val clamped = this@runAnimation.clampToBounds(value)
            if (clamped != value) {
                this@runAnimation.internalState.value = clamped
                animationState.value = clamped
                block?.invoke(this@runAnimation)
                // The block sees the clamped value once, before onCancel stops the frame loop.
                isRunning = false
                onCancel()
                endedByBounds = true
            } else {
                block?.invoke(this@runAnimation)
            }
        }
        val endReason = if (endedByBounds) AnimationEndReason.BoundReached else AnimationEndReason.Finished
        endAnimation()
        return AnimationResult(animationState, endReason)
    } catch (e: CancellationException) {
        // endAnimation runs on both the normal and the cancelled path before the result or
        // exception leaves.
        endAnimation()
        throw e
    }
}
