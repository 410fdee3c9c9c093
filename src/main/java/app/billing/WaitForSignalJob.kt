/*
 * Coroutine block that scrolls the given ScrollState to the integer read from its limitState and
 * finishes when the scroll call returns. label 0 starts the scroll and 1 is the resume after
 * scrollTo has suspended; other labels throw.
 */
package app.billing

import A9.CoroutineSingletons
import B9.SuspendLambda
import C4.Support
import W9.CoroutineScope
import androidx.compose.foundation.ScrollState
import x.getIntValue
import x.limitState
import x.scrollTo
import z9.Continuation

class WaitForSignalJob(
    @JvmField val state: ScrollState,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return WaitForSignalJob(state, completion)
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        return (create(p1, p2) as WaitForSignalJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(dataAny: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                Support.throwOnFailure(dataAny)
                val _data = state
                // The target is read once at start, so later changes to limitState do not move
                // this scroll.
                val target = _data.limitState.getIntValue()
                this.label = 1
                if (ScrollState.scrollTo(_data, target, this) == coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            1 -> {
                // A failed scroll is rethrown here.
                Support.throwOnFailure(dataAny)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
