package app.billing

import app.auth.UserProfile
import app.auth.UserProfileRepository
import app.auth.WithdrawalRepository
import app.events.RequestSignal
import app.model.Balance
import app.rewards.Account
import app.rewards.WithdrawalProduct
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Each MutableStateFlow is internal so code in this module, such as PurchaseContinuation, can
 * write it; outside readers get the read-only asStateFlow view.
 */
class BillingViewModel(internal val api: WithdrawalRepository, profileRepo: UserProfileRepository) : BaseViewModel() {
    internal val accountSource: MutableStateFlow<Account?> = MutableStateFlow(null)
    val account: StateFlow<Account?> = accountSource.asStateFlow()
    /**
     * Holds the selected WithdrawalProduct; its id is sent as the product type of a withdrawal
     * request.
     */
    internal val errorSource: MutableStateFlow<WithdrawalProduct?> = MutableStateFlow(null)
    val error: StateFlow<WithdrawalProduct?> = errorSource.asStateFlow()
    internal val balanceSource: MutableStateFlow<List<AmountItem>> = MutableStateFlow(emptyList<AmountItem>())
    val balance: StateFlow<List<AmountItem>> = balanceSource.asStateFlow()
    /**
     * Holds the selected AmountItem; its amount in cents is the amount requested.
     */
    internal val verifySource: MutableStateFlow<AmountItem?> = MutableStateFlow(null)
    val verifyState: StateFlow<AmountItem?> = verifySource.asStateFlow()
    internal val profileSource: MutableStateFlow<UserProfile?> = MutableStateFlow(null)
    val profile: StateFlow<UserProfile?> = profileSource.asStateFlow()
    val loadingRequest: RequestSignal<Unit> = RequestSignal(1)
    val loadingState: Flow<Unit> = loadingRequest.flow
    internal val loadingSource: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading3: StateFlow<Boolean> = loadingSource.asStateFlow()
    internal val insufficientSource: MutableStateFlow<String?> = MutableStateFlow(null)
    val insufficient: StateFlow<String?> = insufficientSource.asStateFlow()
    val refreshRequest: RequestSignal<Unit> = RequestSignal(1)
    val refreshState: Flow<Unit> = refreshRequest.flow
    val dismissRequest: RequestSignal<Unit> = RequestSignal(1)
    val dismissState: Flow<Unit> = dismissRequest.flow
    /**
     * Receives the id of a withdrawal whose status is COMPLETED.
     */
    val retryRequest: RequestSignal<String> = RequestSignal(1)
    val retryState: Flow<String> = retryRequest.flow
    internal val paidSource: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val paid: StateFlow<Boolean> = paidSource.asStateFlow()
    internal val restoredSource: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val restored: StateFlow<Boolean> = restoredSource.asStateFlow()
    internal val countSource: MutableStateFlow<Int> = MutableStateFlow(0)
    val count: StateFlow<Int> = countSource.asStateFlow()
    internal val messageSource: MutableStateFlow<String?> = MutableStateFlow(null)
    val message: StateFlow<String?> = messageSource.asStateFlow()
    internal val titleSource: MutableStateFlow<String?> = MutableStateFlow(null)
    val title: StateFlow<String?> = titleSource.asStateFlow()
    internal val actionSource: MutableStateFlow<String?> = MutableStateFlow(null)
    val action: StateFlow<String?> = actionSource.asStateFlow()

    /**
     * launchIn(this) ties profile collection to this view model's coroutine scope, so each profile
     * update reaches onProfileUpdated until that scope ends.
     */
    init {
        val constrainedProduct = profileRepo.getScope().onEach { onProfileUpdated(it) }
        constrainedProduct.launchIn(this)
    }

    /**
     * Returns null when no account is loaded or fetchBonus returns null; otherwise pairs the
     * account id with the bonus amount in cents.
     */
    private suspend fun loadBalance(): Balance? {
        val account = accountSource.value ?: return null
        val bonus = api.fetchBonus() ?: return null
        return Balance(account.accountId, bonus.amountCents)
    }
}
