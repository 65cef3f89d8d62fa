@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import android.util.SparseArray
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

// The small handlers and the restart blocks of PickerComposablesKt.

/** PickerSection's row click: opens or closes the choice list when there is more than one label. */
class OptionsLambda(private val kind: Int, private val labels: Array<String>, private val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (labels.size > 1) expanded.value = !expanded.value
    }
}

class CallbackLambda(private val kind: Int, private val callback: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(value: Any?) = callback(value)
}

/** ChoiceList's dismiss: closes the list. */
class EffectLambda(private val kind: Int, private val visible: Ref.ObjectRef<MutableState<Boolean>>) : () -> Unit {
    override fun invoke() {
        visible.element.value = false
    }
}

class ClickLambda(private val kind: Int, private val action: () -> Unit) : () -> Unit {
    override fun invoke() = action()
}

/** ConfirmDialog's row click: shows or hides the dialog. */
class ToggleLambda(private val kind: Int, private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        visible.value = !visible.value
    }
}

class NoOpValue(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}

/** AvatarRow: the slider takes the caller's value again whenever that value changes. */
class AvatarEffectLambda(private val value: Float, private val position: MutableState<Float>, completion: Continuation<*>?) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        position.value = value
        return Unit
    }
}

/** SelectableItem's row click: flips the switch. */
class SelectableStateLambda(private val onCheckedChange: (Boolean) -> Unit, private val checked: Boolean) : () -> Unit {
    override fun invoke() = onCheckedChange(!checked)
}

/** OptionsPanel's row click: opens the sheet when there is more than one label. */
class SelectionLambda(private val kind: Int, private val labels: Array<String>, private val visible: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (labels.size > 1) visible.value = true
    }
}

class ItemLambda(private val kind: Int, private val visible: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        visible.value = value
    }
}

class SheetDismissLambda(private val kind: Int, private val onVisibleChange: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = onVisibleChange(false)
}

class PickerScope(
    private val title: String, private val labels: Array<String>, private val values: Array<String>,
    private val iconKeys: Array<String>, private val selectedValue: String, private val onValueSelected: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PickerComposablesKt.PickerSection(
        title, labels, values, iconKeys, selectedValue, onValueSelected, composer, updateChangedFlags(changed or 1))
}

class ChoiceScope(
    private val title: String, private val labels: Array<String>, private val values: Array<String>,
    private val iconKeys: Array<String>, private val onValueSelected: (Any?) -> Unit,
    private val expanded: MutableState<Boolean>, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PickerComposablesKt.ChoiceList(
        title, labels, values, iconKeys, onValueSelected, expanded, composer, updateChangedFlags(changed or 1))
}

class ContactScope(
    private val modifier: Modifier?, private val title: String, private val caption: String?, private val selected: Boolean,
    private val icon: Painter?, private val leading: Function3<*, *, *, *>?, private val trailing: Function3<*, *, *, *>?,
    private val action: () -> Unit, private val changed: Int, private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PickerComposablesKt.ContactItem(
        modifier, title, caption, selected, icon, leading, trailing, action, composer, updateChangedFlags(changed or 1), default)
}

class ConfirmScope(
    private val title: String, private val selected: Boolean, private val caption: String?, private val icon: String?,
    private val action: () -> Unit, private val changed: Int, private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PickerComposablesKt.ConfirmDialog(
        title, selected, caption, icon, action, composer, updateChangedFlags(changed or 1), default)
}

class AvatarScope(
    private val modifier: Modifier?, private val title: String, private val onClick: (() -> Unit)?, private val enabled: Boolean,
    private val value: Float, private val onValueChange: (Any?) -> Unit, private val label: ((Any?) -> Any?)?,
    private val array: SparseArray<*>?, private val steps: Int, private val valueRange: ClosedFloatingPointRange<*>,
    private val changed: Int, private val changed1: Int, private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PickerComposablesKt.AvatarRow(
        modifier, title, onClick, enabled, value, onValueChange, label, array, steps, valueRange, composer,
        updateChangedFlags(changed or 1), updateChangedFlags(changed1), default)
}

class SelectableScope(
    private val modifier: Modifier?, private val title: String, private val caption: String?, private val action: (() -> Unit)?,
    private val enabled: Boolean, private val checked: Boolean, private val onCheckedChange: (Any?) -> Unit,
    private val changed: Int, private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PickerComposablesKt.SelectableItem(
        modifier, title, caption, action, enabled, checked, onCheckedChange, composer, updateChangedFlags(changed or 1), default)
}

class CaptionScope(private val title: String, private val modifier: Modifier?, private val changed: Int, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PickerComposablesKt.CaptionText(title, modifier, composer, updateChangedFlags(changed or 1))
}

class OptionsScope(
    private val title: String, private val labels: Array<String>, private val values: Array<String>, private val caption: String?,
    private val action: String?, private val onSelected: (Any?) -> Unit, private val parent: (() -> Unit)?,
    private val enabled: Boolean, private val changed: Int, private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PickerComposablesKt.OptionsPanel(
        title, labels, values, caption, action, onSelected, parent, enabled, composer, updateChangedFlags(changed or 1), default)
}

class SpacerScope : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PickerComposablesKt.VerticalSpacer(composer, updateChangedFlags(1))
}

class SheetScope(
    private val title: String, private val labels: Array<String>, private val values: Array<String>, private val caption: String?,
    private val onSelect: (Any?) -> Unit, private val visible: Boolean, private val onVisibleChange: (Any?) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PickerComposablesKt.SheetContent(
        title, labels, values, caption, onSelect, visible, onVisibleChange, composer, updateChangedFlags(changed or 1))
}

class TitleScope(private val title: String, private val caption: String?, private val modifier: Modifier, private val changed: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) =
        PickerComposablesKt.TitleSubtitle(title, caption, modifier, composer, updateChangedFlags(changed or 1))
}

class ToggleScope(
    private val modifier: Modifier?, private val title: String, private val caption: String?, private val selected: Boolean,
    private val onToggle: () -> Unit, private val onClick: (() -> Unit)?, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PickerComposablesKt.ToggleCard(
        modifier, title, caption, selected, onToggle, onClick, composer, updateChangedFlags(changed or 1))
}
