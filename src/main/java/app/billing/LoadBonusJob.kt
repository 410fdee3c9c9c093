/*
 * Loads one bonus product and the reward status, then fills the BillingViewModel's product,
 * status, points and amountItems flows. It sets isLoading to true, calls the repository's
 * loadProduct and then loadStatus, and clears isLoading once the work finishes or throws. The
 * lateinit fields keep the loading flow, owner, product and status flow across each suspension,
 * and label records which call the run resumes from.
 */
package app.billing

import A9.CoroutineSingletons
import B9.SuspendLambda
import C4.Support
import app.auth.WithdrawalRepository
import U2.loadProduct
import U2.loadStatus
import app.rewards.Rewards
import Y2.WithdrawalProduct
import Y2.isEligible
import Y2.requiredPoints
import Z9.MutableStateFlow
import Z9.WritableFlow
import Z9.updateState
import z9.Continuation

class LoadBonusJob(
    @JvmField val viewModel: BillingViewModel,
    @JvmField val bonusId: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<Any?>, Any?> {
    lateinit var loadingFlow: WritableFlow<*>
    lateinit var owner: BillingViewModel
    lateinit var product: WithdrawalProduct
    lateinit var statusFlow: WritableFlow<*>

    @JvmField
    var label = 0

    override fun create(completion: Continuation<Any?>): Continuation<Any?> {
        return LoadBonusJob(viewModel, bonusId, completion)
    }

    override operator fun invoke(p1: Continuation<Any?>): Any? {
        return (create(p1) as LoadBonusJob).invokeSuspend(Unit)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(dataAny: Any?): Any? {
        val coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED
        var data = dataAny
        // 0 is the first run, 1 resumes with the loadProduct result and 2 with the loadStatus
        // result.
        val resumedFrom = this.label
        val loading: WritableFlow<*>
        val dataOwner: BillingViewModel
        var dataBonuses: WithdrawalProduct? = null
        var statusTarget: WritableFlow<*>? = null
        when (resumedFrom) {
            0 -> {
                Support.throwOnFailure(data)
                dataOwner = viewModel
                val flag = dataOwner.isLoading
                loading = flag
                // isLoading is raised only on the first run, before any repository call.
                flag.updateState(null, true)
            }
            1 -> {
                dataOwner = owner
                loading = loadingFlow
            }
            2 -> {
                statusTarget = statusFlow
                dataBonuses = product
                dataOwner = owner
                loading = loadingFlow
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The loading flag is cleared again whether loading succeeds or fails
        try {
            if (resumedFrom == 0) {
                val dataRepository = dataOwner.repository as WithdrawalRepository
                // State is saved to fields before label is set and the call made, because a
                // resumed run restarts this method and reads them back.
                loadingFlow = loading
                owner = dataOwner
                this.label = 1
                val loaded = dataRepository.loadProduct(bonusId, this)
                // Returning on suspension leaves isLoading true; it is cleared only after the body
                // completes or throws.
                if (loaded == coroutineSingletons) {
                    return coroutineSingletons
                }
                data = loaded
            } else {
                Support.throwOnFailure(data)
            }
            // On resume at 2 the product comes from the saved field and data already holds the
            // status, so the product step is skipped.
            if (resumedFrom != 2) {
                dataBonuses = data as WithdrawalProduct
                dataOwner.product.value = dataBonuses
                val status = dataOwner.status
                val dataRepository = dataOwner.repository as WithdrawalRepository
                loadingFlow = loading
                owner = dataOwner
                product = dataBonuses
                statusFlow = status
                this.label = 2
                val loaded = dataRepository.loadStatus(this)
                if (loaded == coroutineSingletons) {
                    return coroutineSingletons
                }
                statusTarget = status
                data = loaded
            }
            (statusTarget as MutableStateFlow<Any?>).value = data
            val points = (dataOwner.repository as WithdrawalRepository).points
            // Null points become 0 for both the points flow and the checks below.
            val intValue = points ?: 0
            dataOwner.points.updateState(null, intValue)
            // With points 250 and an eligible status, amounts needing 100 and 500 give enabled
            // true and false; a null or ineligible status disables every item.
            val items = dataBonuses!!.amounts.map {
                val value = dataOwner.status.value as Rewards?
                AmountItem(it, value != null && value.isEligible && it.requiredPoints <= intValue)
            }
            dataOwner.amountItems.updateState(null, items)
        } catch (e: Throwable) {
            (loading as MutableStateFlow<Any?>).updateState(null, false)
            throw e
        }
        (loading as MutableStateFlow<Any?>).updateState(null, false)
        return Unit
    }
}
