package app.bonus

import app.auth.WithdrawalRepository
import app.rewards.Bonus
import app.events.RequestSignal
import app.rewards.Reward
import app.rewards.Rewards
import app.rewards.WithdrawalProduct
import app.rewards.WithdrawalFeedItem
import app.summary.BonusSummary
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class BonusViewModel(
    val repository: WithdrawalRepository,
) : BaseViewModel() {
    val bonusState = MutableStateFlow<Rewards?>(null)
    val bonusStateView = bonusState.asStateFlow()
    val itemsState = MutableStateFlow<List<Any?>>(emptyList())
    val itemsView = itemsState.asStateFlow()
    /**
     * Starts true before any fetch runs; ActionInvoker sets it false after each refresh.
     */
    val loadingState = MutableStateFlow<Boolean?>(true)
    val pendingBonusState = MutableStateFlow<Any?>(null)
    val pendingBonusView = pendingBonusState.asStateFlow()
    val selectedBonusState = MutableStateFlow<BonusSummary?>(null)
    val selectedBonusView = selectedBonusState.asStateFlow()
    val removalState = MutableStateFlow<BonusSummary?>(null)
    val removalView = removalState.asStateFlow()
    val giveUpState = MutableStateFlow<BonusSummary?>(null)
    val giveUpView = giveUpState.asStateFlow()

    /**
     * Returns null when bonusState is empty or the repository has no bonus; bonusState is checked
     * first, so no fetch happens without it.
     */
    suspend fun loadCurrentBonus(): BonusSummary? {
        val bonusState = bonusState.value ?: return null
        val withdrawalMinimumCents = bonusState.withdrawalMinimumCents
        val bonus = repository.fetchBonus() ?: return null
        // amountCents is passed through unchanged alongside the withdrawal minimum.
        return BonusSummary(withdrawalMinimumCents, bonus.amountCents)
    }

    /** The global withdrawals feed. */
    val feedState = MutableStateFlow<List<WithdrawalFeedItem>>(emptyList())
    val feedView = feedState.asStateFlow()

    // The names the Cashout screen's actions use for the give-up dialogs: the summary FetchBonusSuspend
    // loaded, then the one whose removal the user confirms (ActionInvoker on confirm).
    val bonusToRemove: MutableStateFlow<BonusSummary?> get() = selectedBonusState
    val bonusRemovalConfirmation: MutableStateFlow<BonusSummary?> get() = removalState

    /** Loads the tab (LoadWalletSuspend); a failure is reported into pendingBonusState. */
    fun load() = reportErrors(pendingBonusState, LoadWalletSuspend(this))

    // The names the Cashout screen's actions (app.actions.ActionDispatcher) use.
    /** Where a failed load is reported (the screen's error dialog). */
    val defaultContext: MutableStateFlow<Any?> get() = pendingBonusState
    val errorEvent: MutableStateFlow<Any?> get() = pendingBonusState
    fun tracker() = analytics()

    /** The "minimal withdrawal not reached" dialog, shown when a product is chosen below the minimum. */
    val minimumDialogVisible = MutableStateFlow(false)
    val minimumDialogEvents = RequestSignal<Unit>(1)

    /** The reward still on hold whose release date the info dialog shows; null when none is shown. */
    val infoEvent = MutableStateFlow<Reward?>(null)

    /** The bonus info dialog, shown on a tap of the bonus card. */
    val bonusDialogVisible = MutableStateFlow(false)
    val bonusDialogEvents = RequestSignal<Unit>(1)

    /** The bonus the user holds, for the bonus card; null when there is none. */
    val bonus = MutableStateFlow<Bonus?>(null)

    /**
     * A tap on a withdrawal product: below the withdrawal minimum the minimum dialog shows,
     * otherwise [open] opens the product's amount screen.
     */
    fun onProductClick(product: WithdrawalProduct, open: (WithdrawalProduct) -> Unit) {
        val rewards = bonusState.value ?: return
        if (rewards.totalAmountNowCents < rewards.withdrawalMinimumCents) {
            minimumDialogVisible.value = true
            minimumDialogEvents.tryEmit(Unit)
        } else {
            open(product)
        }
    }
}
