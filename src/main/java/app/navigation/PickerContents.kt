/*
 * Compose building blocks for picker rows: a slider with a live label, a switch, an arrow button,
 * and two option lists in cards. The slider holds its drag position in caller-owned state and
 * reports only the final value. Both lists look up values by the label's index, and both close
 * themselves after a pick through caller-supplied state or callback.
 */
package app.navigation

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Slider
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Slot contents of the rows in PickerComposablesKt (called by its content lambdas with the composer passed).

/** AvatarRow's slider: it moves [position] while dragged and hands the value to [onValueChange] when let go. */
@Composable
fun SliderContent(
    modifier: Modifier, steps: Int, enabled: Boolean, valueRange: ClosedFloatingPointRange<Float>,
    onValueChange: (Float) -> Unit, position: MutableState<Float>, label: (Float) -> String,
) {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // Dragging writes only to position, so the label redraws live, and onValueChange fires
        // once on release with the last position. Example: dragging from 0.2 to 0.8 updates the
        // label at each step but reports only 0.8.
        Slider(
            value = position.value, onValueChange = { position.value = it }, modifier = Modifier.weight(1f),
            enabled = enabled, valueRange = valueRange, steps = steps,
            onValueChangeFinished = { onValueChange(position.value) },
        )
        // The label is computed from the current drag position, not from the last reported value.
        Text(label(position.value), Modifier.padding(start = 8.dp))
    }
}

/** SelectableItem's switch. */
@Composable
fun SwitchContent(modifier: Modifier, checked: Boolean, enabled: Boolean, onCheckedChange: (Boolean) -> Unit) {
    // The switch only moves if the caller changes checked in response to onCheckedChange.
    Switch(checked = checked, onCheckedChange = onCheckedChange, modifier = modifier, enabled = enabled)
}

/** ToggleCard's button. */
@Composable
fun ToggleContent(modifier: Modifier, onToggle: () -> Unit) {
    IconButton(onClick = onToggle, modifier = modifier) {
        // No content description is given, so the arrow carries no spoken label.
        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null)
    }
}

/** ChoiceList's dialog: picking a label hands its value on and closes the list. */
@Composable
fun ChoiceContent(
    title: String, labels: Array<String>, values: Array<String>, onValueSelected: (String) -> Unit,
    visible: MutableState<Boolean>,
) {
    Card {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            // values is indexed by the label's position, so it needs at least as many items as
            // labels; a shorter array throws on the missing index.
            labels.forEachIndexed { i, label ->
                Text(label, Modifier.fillMaxWidth().clickable {
                    // The value is handed on before the list is hidden.
                    onValueSelected(values[i])
                    visible.value = false
                }.padding(vertical = 12.dp))
            }
        }
    }
}

/** OptionsPanel's sheet: one radio row per label, [selected] marked; picking one saves it and closes the sheet. */
@Composable
fun SheetOptions(
    title: String, labels: Array<String>, values: Array<String>, selected: String?, onSelect: (String) -> Unit,
    onVisibleChange: (Boolean) -> Unit,
) {
    Card {
        Column(Modifier.padding(16.dp)) {
            Text(title, style = MaterialTheme.typography.titleMedium)
            labels.forEachIndexed { i, label ->
                Row(
                    Modifier.fillMaxWidth().selectable(values[i] == selected) {
                        onSelect(values[i])
                        onVisibleChange(false)
                    }.padding(vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // onClick is null because the row's selectable modifier handles the click.
                    RadioButton(selected = values[i] == selected, onClick = null)
                    Text(label, Modifier.padding(start = 8.dp))
                }
            }
        }
    }
}
