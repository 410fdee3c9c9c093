/*
 * Handles one selection gesture per call. It waits for a press in which every pointer went down,
 * then takes the mouse path or the touch path according to Pointers.w. The mouse path updates the
 * click counter, then extends the selection under Shift or starts one with the click count, and
 * passes drag positions to the mouse observer until release. The touch path waits for a long
 * press, then reports start, move deltas and stop or cancel to the drag observer. Both paths
 * consume the changes they use, so other pointer handlers leave them alone.
 */
package app.flow

import A0.D_2
import K.o0_2
import Q7.c_2
import androidx.compose.foundation.gestures.awaitLongPressOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isPrimaryPressed
import androidx.compose.ui.input.pointer.isShiftPressed
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import app.analytics.c_2 as Pointers

/**
 * One text selection gesture (Compose's selection gesture input). With a mouse, a primary press
 * starts a selection that the drag extends, or, with Shift held, extends the current one; the
 * [clicksCounter] tells single, double and triple clicks apart. With touch, a long press starts
 * the selection and the drag moves it. [completion] is the continuation slot of the compiled
 * lambda this stands for and is not used.
 */
class CollectStateBlock(
    private val mouseObserver: c_2,
    private val clicksCounter: D_2,
    private val dragObserver: o0_2,
    private val completion: Continuation<*>?,
) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        gesture(scope)
    }

    // AwaitPointerEventScope restricts its suspending calls to lambdas on it.
    private val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitDown()
        val precise = Pointers.w(down)
        if (precise && down.buttons.isPrimaryPressed && down.changes.all { !it.isConsumed }) {
            // Mouse path only for a primary press that no other handler consumed; any other
            // precise press ends the call without a selection.
            mouseSelection(down)
        } else if (!precise) {
            touchSelection(down)
        }
    }

    /** The next event in which every pointer went down. */
    private suspend fun AwaitPointerEventScope.awaitDown(): PointerEvent {
        var event: PointerEvent
        // Skips events where only some pointers went down, as well as moves and lifts; presses
        // already consumed elsewhere still count.
        do {
            event = awaitPointerEvent(PointerEventPass.Main)
        } while (!event.changes.all { it.changedToDownIgnoreConsumed() })
        return event
    }

    private suspend fun AwaitPointerEventScope.touchSelection(down: PointerEvent) {
        try {
            val firstDown = down.changes.first()
            // Suspends until the long-press timeout passes with the pointer still held; the result
            // is null if the pointer lifts or the change is consumed first.
            val drag = awaitLongPressOrCancellation(firstDown.id)
            // A long press that moved beyond the touch slop is not a selection.
            if (drag != null && (firstDown.position - drag.position).getDistance() < viewConfiguration.touchSlop) {
                dragObserver.onStart(drag.position)
                // drag returns true when the pointer lifted and false when the drag was cancelled.
                val completedWithUp = drag(drag.id) {
                    dragObserver.onDrag(it.positionChange())
                    it.consume()
                }
                if (completedWithUp) {
                    // Consuming the release keeps handlers below from taking it as a tap.
                    currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
                    dragObserver.onStop()
                } else {
                    dragObserver.onCancel()
                }
            }
        } catch (c: CancellationException) {
            // Cancellation still reports onCancel before it is rethrown, so the observer is not
            // left with an open selection when the gesture is cut off.
            dragObserver.onCancel()
            throw c
        }
    }

    private suspend fun AwaitPointerEventScope.mouseSelection(down: PointerEvent) {
        val downChange = down.changes[0]
        // Updated with this press before either branch runs, though only the branch without Shift
        // reads clicks.
        clicksCounter.update(downChange)
        if (down.keyboardModifiers.isShiftPressed) {
            if (mouseObserver.onExtend(downChange.position)) {
                val consumeUp = drag(downChange.id) {
                    if (mouseObserver.onExtendDrag(it.position)) it.consume()
                }
                // consumeUp is true only when drag ended with the pointer up, and only then is the
                // release consumed.
                if (consumeUp) currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
                mouseObserver.onDragDone()
            }
        } else {
            val clicks = clicksCounter.clicks
            // clicks is read once, so the whole drag reports the count from this press.
            if (mouseObserver.onStart(downChange.position, clicks)) {
                val consumeUp = drag(downChange.id) {
                    if (mouseObserver.onDrag(it.position, clicks)) it.consume()
                }
                if (consumeUp) currentEvent.changes.forEach { if (it.changedToUp()) it.consume() }
                mouseObserver.onDragDone()
            }
        }
    }
}
