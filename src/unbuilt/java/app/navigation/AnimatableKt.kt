/*
 * Runs frame-driven animations on an AnimationState. animateTo waits for frames from
 * InfiniteFrames or from the context's frame clock. For each frame, updateState computes the play
 * time, value and velocity, and syncState copies them into the AnimationState before the caller's
 * block runs. Frames continue while the scope's isRunning is true. Cancellation stops the scope
 * and rethrows.
 */
package app.navigation

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Returns 1 when the context has no scale element; a negative or NaN scale fails the check below
 * and throws.
 */
fun CoroutineContext.animationScale(): Float {
    val scaleElement = this[KotlinMatcherBase.Key]
    val scale = if (scaleElement != null) scaleElement.scale else 1f
    if (!(scale >= 0f)) {
        throw IllegalStateException("negative scale factor")
    }
    return scale
}

suspend fun <V : MotionVector> AnimationState<Float, V>.animateTo(
    targetValue: Float,
    animation: MotionSpec<Float>,
    continueFromLastFrame: Boolean = false,
    block: AnimationScope<Float, V>.() -> Unit = {}
) {
    val targetAnimation = TargetValueAnimation(animation, converter, value, targetValue, velocityVector)
    // Passing lastFrameTime continues timing from the state's last frame; Long.MIN_VALUE defers
    // the start time to the next frame.
    animateTo(targetAnimation, if (continueFromLastFrame) lastFrameTime else Long.MIN_VALUE, block)
}

suspend fun <T, V : MotionVector> AnimationState<T, V>.animateTo(
    animation: KotlinBuiltins<T, V>,
    sleepTime: Long,
    block: AnimationScope<T, V>.() -> Unit
) {
    // Initial value and velocity are sampled at play time 0 and stay fixed in the scope.
    val initialValue = animation.valueAt(0L)
    val initialVelocity = animation.velocityAt(0L)
    var lateScope: AnimationScope<T, V>? = null
    try {
        // Long.MIN_VALUE: the start time is taken from the next frame
        if (sleepTime == Long.MIN_VALUE) {
            val scale = coroutineContext.animationScale()
            // The first frame's time becomes both the start and the frame time, so the first
            // computed play time is 0.
            val onFrame: (Long) -> Unit = { frameTimeNanos ->
                lateScope = AnimationScope(
                    initialValue, animation.converter, initialVelocity, frameTimeNanos,
                    animation.targetValue, frameTimeNanos
                ) { isRunning = false }
                updateState(lateScope!!, frameTimeNanos, scale, animation, this, block)
            }
            if (animation.isInfinite) {
                InfiniteFrames.awaitFrame(onFrame)
            } else {
                FrameClocks.clockOf(coroutineContext).awaitFrame { onFrame(it) }
            }
        } else {
            // With a known start time, the scope is created at once and updated a single time
            // before the frame loop.
            val scope = AnimationScope(
                initialValue, animation.converter, initialVelocity, sleepTime,
                animation.targetValue, sleepTime
            ) { isRunning = false }
            val scale = coroutineContext.animationScale()
            updateState(scope, sleepTime, scale, animation, this, block)
            lateScope = scope
        }
        // Each pass waits for one frame; the loop ends when updateState marks the animation
        // finished or the scope's cancel callback clears isRunning.
        while (lateScope!!.isRunning.value) {
            val scale = coroutineContext.animationScale()
            val onFrame: (Long) -> Unit = { frameTimeNanos ->
                updateState(lateScope!!, frameTimeNanos, scale, animation, this, block)
            }
            if (animation.isInfinite) {
                InfiniteFrames.awaitFrame(onFrame)
            } else {
                FrameClocks.clockOf(coroutineContext).awaitFrame { onFrame(it) }
            }
        }
    } catch (e: CancellationException) {
        lateScope?.let { it.isRunning.value = false }
        // The state's isRunning is cleared only if its last recorded frame is this scope's frame,
        // meaning nothing else has synced into it since.
        if (lateScope?.frameTimeNanos == lastFrameTime) {
            isRunning = false
        }
        throw e
    }
}

fun <T, V : MotionVector> updateState(
    scope: AnimationScope<T, V>,
    sleepTimeNanos: Long,
    scale: Float,
    animation: KotlinBuiltins<T, V>,
    animationState: AnimationState<T, V>,
    block: AnimationScope<T, V>.() -> Unit
) {
    // A scale of 0 jumps straight to the end; otherwise elapsed time is divided by scale, for
    // example start 1,000,000 ns, frame 5,000,000 ns and scale 2 give a play time of 2,000,000.
    val playTime = if (scale == 0f) {
        animation.durationNanos
    } else {
        ((sleepTimeNanos - scope.startAsyncRule) / scale).toLong()
    }
    scope.frameTimeNanos = sleepTimeNanos
    val value = animation.valueAt(playTime)
    scope.value.value = value
    scope.velocity = animation.velocityAt(playTime)
    // Reaching the finished point records the finish time and stops the frame loop.
    if (animation.isFinishedAt(playTime)) {
        scope.finishedTime = scope.frameTimeNanos
        scope.isRunning.value = false
    }
    // Syncing before the block runs means the block sees an AnimationState that matches this
    // frame.
    syncState(scope, animationState)
    scope.block()
}

suspend fun animate(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float,
    animationSpec: MotionSpec<Float>,
    block: (value: Float, velocity: Float) -> Unit
) {
    val converter = ConverterDefaults.floatConverter
    // If the initial velocity cannot be converted, a new vector is built from the converted
    // initial value.
    val velocityVector = converter.toVector(initialVelocity) ?: converter.toVector(initialValue).newVector()
    val animation = TargetValueAnimation(animationSpec, converter, initialValue, targetValue, velocityVector)
    // The block receives the current value and the velocity converted back to a Float.
    AnimationState(converter, initialValue, velocityVector).animateTo(animation, Long.MIN_VALUE) {
        block(value.value, ConverterDefaults.floatConverter.fromVector(velocity))
    }
}

fun <T, V : MotionVector> syncState(scope: AnimationScope<T, V>, animationState: AnimationState<T, V>) {
    animationState.value = scope.value.value
    val targetVelocityVector = animationState.velocityVector
    val newVelocityVector = scope.velocity
    // Components are written into the state's existing vector, so the state keeps the same vector
    // object.
    for (i in 0 until targetVelocityVector.size) {
        targetVelocityVector.setComponent(newVelocityVector[i], i)
    }
    animationState.finishedTime = scope.finishedTime
    animationState.lastFrameTime = scope.frameTimeNanos
    animationState.isRunning = scope.isRunning.value
}
