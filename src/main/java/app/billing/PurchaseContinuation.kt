/*
 * Runs one withdrawal attempt from the view model's current state. It calls the repository, logs
 * the result to analytics, and then writes the outcome back into the view model's flows. Failures
 * change those flows too: a WithdrawalFailure sets the insufficient message and a
 * VerificationRequired sets paidSource.
 */
package app.billing

import io.ktor.client.plugins.ResponseException
import app.analytics.AnalyticsEvents
import app.errors.VerificationRequired
import app.errors.WithdrawalFailure
import app.rewards.WithdrawalStatus
import Y2.cents

/**
 * Requests a withdrawal for the selected product and amount and updates the view model state.
 */
class PurchaseContinuation(private val viewModel: BillingViewModel) {

    suspend operator fun invoke() {
        // Set before any early return, so the finally block always pairs it with a reset.
        viewModel.progressSource.value = true
        try {
            val product = viewModel.errorSource.value ?: return
            val balanceItem = viewModel.verifySource.value ?: return
            // Any missing piece (product, selected item, or its amount) ends the attempt without a
            // request, though progress still clears.
            val amount = balanceItem.amount?.cents ?: return

            try {
                val withdrawal = viewModel.api.requestWithdrawal(productId = product.id, totalAmountNowCents = amount)
                AnalyticsEvents.logWithdrawal(
                    viewModel.analytics(),
                    withdrawal.id.orEmpty(),
                    withdrawal.productName.orEmpty(),
                    withdrawal.amountCents,
                    viewModel.api.observeUnseenCount().value
                )
                // Only a COMPLETED status emits the id on retryRequest; any other status sets
                // loadingSource.
                if (withdrawal.status == WithdrawalStatus.COMPLETED) {
                    viewModel.dismissRequest.resetReplayCache()
                    withdrawal.id?.let { viewModel.retryRequest.emit(it) }
                } else {
                    viewModel.loadingSource.value = true
                }
            } catch (e: WithdrawalFailure) {
                // The message is empty unless the cause is a ResponseException, which parseServerError turns
                // into text.
                viewModel.insufficientSource.value = e.cause.let { it as? ResponseException }?.let { viewModel.parseServerError(it) }.orEmpty()
                AnalyticsEvents.logError(viewModel.analytics(), "Insufficient balance", viewModel.insufficientSource.value)
            } catch (e: VerificationRequired) {
                viewModel.paidSource.value = true
                AnalyticsEvents.logError(viewModel.analytics(), "Verification required", null)
            }
        } finally {
            // Runs on every exit, including early returns and any exception not caught above.
            viewModel.progressSource.value = false
        }
    }
}
