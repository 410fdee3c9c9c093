/*
 * Loads a withdrawal into withdrawal and, only for a completed one, its reward token into token;
 * both flows start as null.
 */
package app.links

import app.auth.WithdrawalRepository
import app.offers.InstalledOffersStore
import app.rewards.Withdrawal
import app.rewards.WithdrawalRewardToken
import app.rewards.WithdrawalStatus
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The withdrawal details screen: the withdrawal and, once it is completed, its reward token (a
 * link to open and/or a code).
 */
class LinksViewModel(
    val repository: WithdrawalRepository,
    val urlOpener: InstalledOffersStore,
) : BaseViewModel() {
    /** The withdrawal; null until loaded. */
    val withdrawal = MutableStateFlow<Withdrawal?>(null)

    /** The reward token; null until loaded, and for a withdrawal that is not completed. */
    val token = MutableStateFlow<WithdrawalRewardToken?>(null)

    /**
     * Loads withdrawal [id] (which marks a completed one seen) and, when it is completed, its
     * reward token; a failure is reported into the screen's error flow.
     */
    fun load(id: String) = execute(mutableState) {
        val loaded = repository.fetchWithdrawal(id)
        withdrawal.value = loaded
        // The token is fetched only after withdrawal is set, so a failed token fetch still leaves
        // the withdrawal shown. For any other status, token keeps whatever value it had.
        if (loaded.status == WithdrawalStatus.COMPLETED) token.value = repository.fetchRewardToken(id)
    }
}
