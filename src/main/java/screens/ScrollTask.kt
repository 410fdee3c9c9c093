package screens

import androidx.compose.foundation.ScrollState
import app.billing.WaitForSignalJob
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls [state] to its end (app.billing.WaitForSignalJob) as the block a coroutine is launched
 * with. ([completion] is unused.)
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun ScrollTask(state: ScrollState, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
        WaitForSignalJob(state, null).invoke(this, continuation as Continuation<Any?>)
    }
}
