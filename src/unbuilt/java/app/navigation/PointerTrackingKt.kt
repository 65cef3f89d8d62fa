@file:JvmName("PointerTracking2")

package app.navigation

import java.util.concurrent.CancellationException

/**
 * Counts consecutive clicks of [down], reports the start to [observer] with a mode picked
 * from the click count, and then follows the drag of that pointer until it ends.
 */
suspend fun PointerEventScope.trackClickDrag(
    observer: ClickDragObserver,
    clickCounter: ClickCounter,
    down: PointerEventBatch,
) {
    // The count grows only if this down comes within the click timeout of the previous down and
    // inside the slop of its position; otherwise it restarts at 1. With a 300 ms timeout and a
    // slop of 8, downs 250 ms and 3 px apart give a count of 2.
    val previous = clickCounter.previousDown
    val downChange = down.changes[0]
    if (previous != null) {
        val configuration = clickCounter.configuration
        if (downChange.uptimeMillis - previous.uptimeMillis < configuration.clickTimeoutMillis) {
            // Pointers of type 2 get a scaled touch slop.
            val slop = if (previous.type == 2) configuration.touchSlop * slopMultiplier else configuration.touchSlop
            if ((previous.position - downChange.position).distance() < slop) {
                clickCounter.clickCount++
            } else {
                clickCounter.clickCount = 1
            }
        } else {
            clickCounter.clickCount = 1
        }
    } else {
        clickCounter.clickCount = 1
    }
    // This is stored before onStart, so the next down is compared with this one even when the
    // observer declines.
    clickCounter.previousDown = downChange
    val change = down.changes[0]
    // A count of 3 or more always maps to MultiClick.
    val mode = when (clickCounter.clickCount) {
        1 -> ClickSelectionMode.SingleClick
        2 -> ClickSelectionMode.DoubleClick
        else -> ClickSelectionMode.MultiClick
    }
    // If the observer refuses, nothing is dragged and onDone is not called.
    if (!observer.onStart(change.position, mode)) {
        return
    }
    // onDone runs whether or not drag reports a normal end. Up events are consumed only on a
    // normal end.
    if (drag(change.id, ClickDragCallback(0, observer, mode))) {
        // The drag ended normally: consume the up events of the current event.
        val changes = currentEvent.changes
        for (index in 0 until changes.size) {
            val current = changes[index]
            if (current.changedToUp()) {
                current.consume()
            }
        }
    }
    observer.onDone()
}

/**
 * Waits for the first pointer of [down] to be held and, if it stayed within the touch slop,
 * reports the start to [observer] and follows its drag. A cancelled wait cancels the observer.
 */
suspend fun PointerEventScope.trackPressDrag(observer: PressDragObserver, down: PointerEventBatch) {
    try {
        val downChange = down.changes.first()
        // When no hold is returned, the observer is never notified.
        val heldChange = awaitPointerHold(downChange.id) ?: return
        val position = heldChange.position
        val configuration = viewConfiguration
        // Pointers of type 2 get a scaled touch slop.
        val slop = if (downChange.type == 2) configuration.touchSlop * slopMultiplier else configuration.touchSlop
        // A pointer that moved the slop or more before the hold is ignored.
        if (!((downChange.position - position).distance() < slop)) {
            return
        }
        observer.onStart(position)
        if (drag(heldChange.id, PressDragCallback(2, observer))) {
            val changes = currentEvent.changes
            for (index in 0 until changes.size) {
                val current = changes[index]
                if (current.changedToUp()) {
                    current.consume()
                }
            }
            observer.onStop()
        } else {
            observer.onCancel()
        }
    } catch (e: CancellationException) {
        observer.onCancel()
        throw e
    }
}

/**
 * This returns true for a batch with no changes.
 */
fun allPointersOfType2(event: PointerEventBatch): Boolean {
    val changes = event.changes
    for (index in 0 until changes.size) {
        if (changes[index].type != 2) {
            return false
        }
    }
    return true
}

/** Waits on the main pass until an event arrives in which every pointer is released. */
suspend fun PointerEventScope.awaitPointersReleased(): PointerEventBatch {
    // Any event with a pressed pointer is skipped. An event with no changes is returned at once.
    outer@ while (true) {
        val event = awaitEvent(EventPass.Main)
        val changes = event.changes
        for (index in 0 until changes.size) {
            if (!changes[index].isReleased()) {
                continue@outer
            }
        }
        return event
    }
}
