/*
 * Chooses how a suspend block with a receiver is started, by calling the matching coroutine start
 * function.
 */
package app.navigation

import kotlin.coroutines.Continuation
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.intrinsics.startCoroutineCancellable
import kotlinx.coroutines.intrinsics.startCoroutineUndispatched

public enum class CoroutineStartMode {
    DEFAULT,
    LAZY,
    ATOMIC,
    UNDISPATCHED;

    public val isLazy: Boolean
        get() = this == LAZY

    public operator fun <R, T> invoke(
        block: suspend R.() -> T,
        receiver: R,
        completion: Continuation<T>
    ) {
        when (this) {
            // DEFAULT starts through the cancellable path, while ATOMIC below starts without a
            // cancellation check.
            CoroutineStartMode.DEFAULT -> block.startCoroutineCancellable(receiver, completion)
            CoroutineStartMode.ATOMIC -> block.startCoroutine(receiver, completion)
            CoroutineStartMode.UNDISPATCHED -> block.startCoroutineUndispatched(
                receiver,
                completion
            )

            // LAZY does nothing here, so starting the block is left to the caller.
            CoroutineStartMode.LAZY -> Unit
        }
    }
}
