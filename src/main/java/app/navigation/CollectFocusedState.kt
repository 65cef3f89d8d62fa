/*
 * Suspends while collecting an interaction source's events, writing into the given state whether
 * any focus is currently held.
 */
package app.navigation

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.MutableState

private suspend fun collectFocusedState(interactionSource: InteractionSource, focusedState: MutableState<Boolean>) {
    interactionSource.interactions.collect(FocusInteractionCollector(arrayListOf(), focusedState))
}
