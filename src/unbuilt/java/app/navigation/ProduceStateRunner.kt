package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the producer with a [ProduceStateScope] that writes its values to [state] and uses the
 * coroutine context of `this` scope.
 */
private suspend fun <T> CoroutineScope.ProduceStateRunner(
    producer: suspend ProduceStateScope<T?>.() -> Unit,
    state: MutableState<T?>
) = ProduceStateScopeImpl(state, coroutineContext).producer()
