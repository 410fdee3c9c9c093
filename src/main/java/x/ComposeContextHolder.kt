/*
 * Adapts ScrollState for callers that expect an IntState and continuation-passing suspend calls.
 * The limit wraps maxValue, and scrollTo starts the suspending scroll with the given completion,
 * returning COROUTINE_SUSPENDED or the result.
 */
package x

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.IntState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The furthest scroll position (ScrollState's max value state). */
val ScrollState.limitState: IntState
    get() = object : IntState {
        // Read on every access, so the value follows maxValue as the content grows rather than
        // being copied once.
        override val intValue: Int
            get() = maxValue
    }

/** IntState.intValue, read through its getter. */
fun IntState.getIntValue(): Int = intValue

/** scrollTo(value) of [state] in the continuation-passing form compiled callers use. */
fun ScrollState.Companion.scrollTo(state: ScrollState, value: Int, completion: Continuation<Any?>): Any? =
    suspend { state.scrollTo(value) }.startCoroutineUninterceptedOrReturn(completion)
