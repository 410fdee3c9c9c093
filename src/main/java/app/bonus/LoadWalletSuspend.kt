/*
 * Runs the four repository fetches in order, writing each result to its flow before the next fetch
 * starts.
 */
package app.bonus

/**
 * Loads the Cashout tab: the balance with the rewards still on hold, the withdrawal products, the
 * global withdrawals feed and the bonus held. loadingState is true meanwhile.
 */
internal class LoadWalletSuspend(
    private val viewModel: BonusViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.loadingState.value = true
        try {
            viewModel.bonusState.value = viewModel.repository.fetchRewards()
            viewModel.itemsState.value = viewModel.repository.fetchWithdrawalProducts()
            viewModel.feedState.value = viewModel.repository.fetchWithdrawalFeed()
            viewModel.bonus.value = viewModel.repository.fetchBonus()
        } finally {
            viewModel.loadingState.value = false
        }
    }
}
