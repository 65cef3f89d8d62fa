/*
 * Runs a producer block against a given MutableState, with a ProduceStateScope built from the
 * caller's coroutine context, and suspends until the producer returns.
 */
package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProduceStateScopeImpl
import kotlinx.coroutines.CoroutineScope

class ProduceStateCoroutine<T>(
    private val producer: suspend ProduceStateScope<T>.() -> Unit,
    private val state: MutableState<T>
) {
    suspend fun run(scope: CoroutineScope) {
        val produceScope = ProduceStateScopeImpl(state, coroutineContext = scope.coroutineContext)
        produceScope.producer()
    }
}
