package app.analytics

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerType

/**
 * Helpers of several libraries under the one shrunk name they were merged into.
 */
object c_2 {
    /** True when every pointer of [event] is a mouse (Compose's internal isPrecisePointer). */
    @JvmStatic
    fun w(event: PointerEvent): Boolean = event.changes.all { it.type == PointerType.Mouse }
}
