/*
 * Runs one of two actions on a BonusViewModel, chosen by kind: 0 confirms giving up the held
 * bonus, reloads rewards and withdrawal products, then moves the summary from removalState to
 * giveUpState; any other kind only clears giveUpState.
 */
package app.bonus

import app.analytics.logEvent
import logging.LogLevel
import logging.Logger

internal class ActionInvoker(
    private val kind: Int,
    private val viewModel: BonusViewModel,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                viewModel.reportErrors(viewModel.mutableState) {
                    viewModel.analytics().logEvent("confirm_bonus_removal")
                    val bonus = viewModel.repository.fetchBonus()
                    if (bonus == null) {
                        Logger.log(LogLevel.WARNING, null, "Bonus is null, nothing to give up")
                        viewModel.removalState.value = null
                        // Leaves only the outer block, so nothing is given up and giveUpState
                        // keeps its value.
                        return@reportErrors
                    }
                    viewModel.repository.giveUpBonus(bonus)
                    viewModel.bonus.value = null
                    // Reload failures go to pendingBonusState rather than the outer error state.
                    viewModel.reportErrors(viewModel.pendingBonusState) {
                        viewModel.loadingState.value = true
                        try {
                            val bonus = viewModel.repository.fetchRewards()
                            viewModel.bonusState.value = bonus
                            val items = viewModel.repository.fetchWithdrawalProducts()
                            viewModel.itemsState.value = items
                        } finally {
                            // Runs even when a fetch throws, so loadingState never stays true.
                            viewModel.loadingState.value = false
                        }
                    }
                    // Must read removalState before the next line clears it.
                    viewModel.giveUpState.value = viewModel.removalState.value
                    viewModel.removalState.value = null
                }
            }
            else -> viewModel.giveUpState.value = null
        }
    }
}
