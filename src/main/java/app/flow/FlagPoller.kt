/*
 * Loops with no exit of its own inside a pointer-event scope, awaiting each event in the Initial
 * pass and passing the negation of c_2.w on it to the callback.
 */
package app.flow

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import app.analytics.c_2

class FlagPoller(private val cb: (Boolean) -> Unit) : suspend (AwaitPointerEventScope) -> Unit {
    override suspend fun invoke(scope: AwaitPointerEventScope) {
        while (true) {
            // The Initial pass delivers the event from ancestors down to descendants before the
            // Main pass.
            val status = awaitPointerEventIn(scope, PointerEventPass.Initial)
            cb(!c_2.w(status))
        }
    }
}
