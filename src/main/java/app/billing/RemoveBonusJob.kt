/*
 * Removes the bonus returned by the repository's loadBonus: it logs a confirm_bonus_removal event,
 * loads the bonus and, if one exists, gives it up. Afterwards it relaunches LoadBonusJob for the
 * current product so the amounts are rebuilt, and moves pendingAction's value into
 * completedAction. label marks whether the run resumes after loadBonus (1) or giveUpBonus (2).
 */
package app.billing

import A9.CoroutineSingletons
import B9.SuspendLambda
import C4.Support
import H8.LogLevel
import H8.Logger
import app.analytics.logEvent
import app.auth.WithdrawalRepository
import U2.giveUpBonus
import U2.loadBonus
import app.rewards.Bonus
import Y2.WithdrawalProduct
import z9.Continuation

class RemoveBonusJob(
    @JvmField val owner: BillingViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    @JvmField
    var label = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return RemoveBonusJob(owner, completion)
    }

    override operator fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as RemoveBonusJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(dataAny: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        var data = dataAny
        val resumedFrom = this.label
        val done = Unit
        val dataCtx = owner
        when (resumedFrom) {
            0 -> {
                Support.throwOnFailure(data)
                // The event is logged once, on the first run only.
                dataCtx.analytics().logEvent("confirm_bonus_removal")
                this.label = 1
                data = (dataCtx.repository as WithdrawalRepository).loadBonus(this)
                if (data == coroutineSingletons) return coroutineSingletons
            }
            1 -> Support.throwOnFailure(data)
            2 -> Support.throwOnFailure(data)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // After a resume at 2 the bonus is already given up, so the run goes straight to the
        // refresh.
        if (resumedFrom != 2) {
            val dataBonus: Bonus? = data as Bonus?
            if (dataBonus == null) {
                Logger.log(LogLevel.WARNING, null, "Bonus is null, nothing to give up")
                // With no bonus, pendingAction is cleared without being copied to completedAction.
                dataCtx.pendingAction.value = null
                return done
            }
            this.label = 2
            if ((dataCtx.repository as WithdrawalRepository).giveUpBonus(dataBonus, this) == coroutineSingletons) {
                return coroutineSingletons
            }
        }
        val value = dataCtx.product.value as WithdrawalProduct?
        if (value == null) {
            return done
        }
        // The reload is launched, not awaited, so completedAction is set before it finishes.
        val job = LoadBonusJob(dataCtx, value.id, null)
        dataCtx.launchJob(dataCtx.launchContext, job)
        // Hand the pending value over and clear it
        with(dataCtx.pendingAction) {
            // completedAction receives the pending value.
            dataCtx.completedAction.value = this.value
            this.value = null
        }
        return done
    }
}
