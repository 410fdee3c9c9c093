/*
 * Coroutine block that starts loading one bonus: it launches a LoadBonusJob for id_bonus through
 * the view model's launchJob and launchContext and returns Unit at once, so it never suspends and
 * does not wait for the load.
 */
package app.billing

import B9.SuspendLambda
import C4.Support
import W9.CoroutineScope
import z9.Continuation

class BonusSelectionJob(
    @JvmField val repository: BillingViewModel,
    @JvmField val id_bonus: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        return BonusSelectionJob(repository, id_bonus, completion)
    }

    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Any?>): Any? {
        // Each call runs on a fresh copy built by create.
        val cont = create(p1, p2) as BonusSelectionJob
        cont.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(dataAny: Any?): Any? {
        Support.throwOnFailure(dataAny)
        val owner = repository
        val bonusId = id_bonus
        val job = LoadBonusJob(owner, bonusId, null)
        owner.launchJob(owner.launchContext, job)
        return Unit
    }
}
