/*
 * Runs when a withdrawal amount is picked: it launches a scroll of the dialog's ScrollState
 * without awaiting it, then stores the item and amount on the BillingViewModel and sets
 * canWithdraw from the repository's points.
 */
package app.billing

import app.auth.WithdrawalRepository
import W9.Builders
import W9.CoroutineScope
import Y2.requiredPoints
import Z9.updateState
import androidx.compose.foundation.ScrollState

class AmountSelectedAction(@JvmField val scope: CoroutineScope, @JvmField val viewModel: BillingViewModel,
    @JvmField val amountItem: AmountItem, @JvmField val dialogState: ScrollState) : Function0<kotlin.Unit> {
    override operator fun invoke() {
        val job = WaitForSignalJob(dialogState, null)
        Builders.launch(scope, null, job, 3)
        with(viewModel) {
            selectedAmountItem.updateState(null, amountItem)
            val amount = amountItem.amount
            selectedAmount.value = amount
            val available = (repository as WithdrawalRepository).points
            // Null points count as 0, so 120 points against 100 required gives true.
            canWithdraw.updateState(null, (available?.toInt() ?: 0) >= amount.requiredPoints)
        }
    }
}
