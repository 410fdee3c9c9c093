package Q7

import androidx.compose.ui.geometry.Offset

/**
 * Receives mouse selection gestures (Compose's MouseSelectionObserver, internal there). Each
 * call answers whether it changed the selection, in which case the pointer change is consumed.
 * [clicks] is the click count of the press: 1 selects characters, 2 words, 3 or more paragraphs.
 */
interface c_2 {
    /** A Shift press at [downPosition] extends the selection. */
    fun onExtend(downPosition: Offset): Boolean

    /** The pointer dragged to [dragPosition] while extending. */
    fun onExtendDrag(dragPosition: Offset): Boolean

    /** A press at [downPosition] starts a selection. */
    fun onStart(downPosition: Offset, clicks: Int): Boolean

    /** The pointer dragged to [dragPosition] while selecting. */
    fun onDrag(dragPosition: Offset, clicks: Int): Boolean

    /** The drag ended. */
    fun onDragDone()
}
