/*
 * Starts coroutines for code that hands over a suspend lambda as a plain function of a scope and a
 * continuation. launch picks the context from a defaults bit mask. It then runs the lambda inside
 * a standard launch, so the lambda receives the launched coroutine's scope and continuation.
 */
package W9

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** kotlinx.coroutines' coroutine builders (BuildersKt) under their shrunk name. */
object Builders {
    /**
     * launch$default: starts [block], a compiled suspend lambda with a CoroutineScope receiver, in
     * [scope]. Bit 0 of [defaults] leaves the context at its default.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        block: Function2<CoroutineScope, Continuation<Any?>, Any?>,
        defaults: Int,
    ): Job {
        // Bit 0 set, or no context given, means no elements beyond the scope's own. For example,
        // defaults 1 with a dispatcher ignores the dispatcher, while defaults 0 with a dispatcher
        // adds it.
        val launchContext = if (defaults and 1 != 0 || context == null) EmptyCoroutineContext else context
        // The start mode is the default, so the coroutine is scheduled at once on its dispatcher.
        return scope.launch(launchContext) {
            // block receives the launched scope and the raw continuation. If it returns
            // COROUTINE_SUSPENDED, the coroutine suspends until block resumes that continuation;
            // any other return value completes this step at once.
            suspendCoroutineUninterceptedOrReturn<Any?> { block(this, it) }
        }
    }
}
