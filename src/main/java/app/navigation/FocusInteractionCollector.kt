/*
 * Turns a stream of interactions into one Boolean. Each Focus is recorded in the supplied list,
 * each Unfocus removes its matching Focus, and the state is true while any Focus remains.
 */
package app.navigation

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class FocusInteractionCollector(private val focusInteractions: ArrayList<Interaction>, private val focusedState: MutableState<Boolean>) :
    FlowCollector<Interaction> {
    override suspend fun emit(value: Interaction) {
        when (value) {
            is FocusInteraction.Focus -> focusInteractions.add(value)
            is FocusInteraction.Unfocus -> focusInteractions.remove(value.focus)
        }
        // Other interaction kinds leave the list unchanged, but the state is still rewritten with
        // the current result.
        val isFocused = focusInteractions.isNotEmpty()
        focusedState.value = isFocused
    }
}
