/*
 * Keeps the previous press so that each new one either extends the current run or starts a new
 * one.
 */
package A0

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/**
 * Counts the clicks of a mouse run (Compose's selection ClicksCounter, private there): a press
 * within the double-tap timeout of the previous one, and within 100 px of it, adds one; any other
 * press starts again at 1.
 */
class D_2(private val viewConfiguration: ViewConfiguration) {
    /** The clicks in the current run: 1 single, 2 double, 3 or more triple. */
    var clicks = 0
        private set

    private var prevClick: PointerInputChange? = null

    /** Counts the press [event]. */
    fun update(event: PointerInputChange) {
        val prev = prevClick
        // Each press is compared with the press just before it, not with the first of the run, and
        // both limits are strict: with a 300 ms timeout, presses 250 ms apart give 1, 2, 3, but a
        // gap of exactly 300 ms gives 1.
        clicks = if (prev != null &&
            event.uptimeMillis - prev.uptimeMillis < viewConfiguration.doubleTapTimeoutMillis &&
            (event.position - prev.position).getDistance() < 100
        ) {
            clicks + 1
        } else {
            1
        }
        prevClick = event
    }
}
