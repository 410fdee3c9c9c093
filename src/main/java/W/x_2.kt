/*
 * Ties a coroutine scope's lifetime to a composition. Stored as a remembered value, it receives
 * the composition's remember callbacks and cancels the scope when the value leaves the composition
 * or never enters it.
 */
package W

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * Holds the coroutine scope rememberCoroutineScope gives a composition (Compose's
 * CompositionScopedCoroutineScopeCanceller, internal there): the scope is cancelled when the
 * composition forgets it or abandons it.
 */
class x_2(@JvmField val a: CoroutineScope) : RememberObserver {
    /**
     * There is nothing to start here, because the scope is already live from construction.
     */
    override fun onRemembered() {
    }

    /**
     * This runs when the value leaves the composition; cancelling the scope cancels every
     * coroutine launched in it.
     */
    override fun onForgotten() {
        a.cancel()
    }

    /**
     * This runs when the value was remembered but the composition was discarded before applying
     * it, so without it the scope would never be cancelled.
     */
    override fun onAbandoned() {
        a.cancel()
    }
}
