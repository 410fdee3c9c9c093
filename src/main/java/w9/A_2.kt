/*
 * Two helpers: one runs a gesture block once per gesture through awaitEachGesture, and the other
 * packs an Offset's x and y into its Long form.
 */
package w9

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Compose helpers under the one shrunk name they were merged into.
 */
object A_2 {
    /** Runs [block] for each gesture on [scope], until cancelled (awaitEachGesture). */
    @JvmStatic
    suspend fun m(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) {
        // Suspends until the pointer input scope is cancelled; each new gesture's block starts
        // only after every pointer of the previous one has lifted.
        scope.awaitEachGesture(block)
    }
}

/** Offset(x, y), packed. */
fun A_2.e(x: Float, y: Float): Long = androidx.compose.ui.geometry.Offset(x, y).packedValue
