/*
 * Adapts FlagPoller into a PointerInputScope block by entering one pointer-event scope and running
 * the poller's endless loop there.
 */
package app.flow

import androidx.compose.ui.input.pointer.PointerInputScope

class StateCollectLoop(
    private val cb: (Boolean) -> Unit,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        scope.awaitPointerEventScope(FlagPoller(cb))
    }
}
