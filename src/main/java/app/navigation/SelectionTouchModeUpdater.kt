/*
 * Reports on every pointer event whether any pointer is not a mouse, letting callers toggle
 * touch-style selection.
 */
package app.navigation

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.PointerType

class SelectionTouchModeUpdater(
    private val onSelectionModeChanged: (Boolean) -> Unit,
) {
    suspend fun PointerInputScope.update() {
        awaitPointerEventScope {
            while (true) {
                // The Initial pass sees events before children, and the loop runs until the
                // pointer input coroutine is cancelled.
                val event = awaitPointerEvent(PointerEventPass.Initial)
                // 检测是否所有指针都是PointerType.Mouse
                val allMouse = event.changes.all { it.type == PointerType.Mouse }
                onSelectionModeChanged.invoke(!allMouse)  // 并非全部为鼠标指针→触摸模式(true)
            }
        }
    }
}
