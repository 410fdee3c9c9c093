/*
 * Coroutine block that calls BillingViewModel.fetchState and writes the returned value into the
 * view model's fetchedState flow. The flow is saved in the flow field before the call, so that if
 * fetchState suspends, the resumed run with label 1 writes into that same flow.
 */
package app.billing

import A9.CoroutineSingletons
import B9.SuspendLambda
import C4.Support
import Z9.MutableStateFlow
import z9.Continuation

class FetchStateJob(
    @JvmField val owner: BillingViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    lateinit var flow: MutableStateFlow<Any?>

    @JvmField
    var label = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return FetchStateJob(owner, completion)
    }

    override operator fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as FetchStateJob).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(dataAny: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        var data = dataAny
        val dataFlow: MutableStateFlow<Any?>
        // Label 0 is the first run and 1 the resume after fetchState; any other label throws
        // IllegalStateException.
        when (this.label) {
            0 -> {
                Support.throwOnFailure(data)
                val viewModel = owner
                dataFlow = viewModel.fetchedState as MutableStateFlow<Any?>
                flow = dataFlow
                this.label = 1
                data = BillingViewModel.fetchState(viewModel, this)
                if (data == coroutineSingletons) return coroutineSingletons
            }
            1 -> {
                dataFlow = flow
                // A failed fetch throws here, so fetchedState is left unchanged.
                Support.throwOnFailure(data)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        dataFlow.value = data
        return Unit
    }
}
