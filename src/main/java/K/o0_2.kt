package K

import androidx.compose.ui.geometry.Offset

/** Receives a touch selection drag (Compose's TextDragObserver, internal there). */
interface o0_2 {
    /** The drag started, after a long press, at [startPoint]. */
    fun onStart(startPoint: Offset)

    /** The pointer moved by [delta]. */
    fun onDrag(delta: Offset)

    /** The pointer went up. */
    fun onStop()

    /** The drag was cancelled. */
    fun onCancel()
}
