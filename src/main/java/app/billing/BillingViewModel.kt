package app.billing

import app.rewards.Profile
import app.auth.UserProfileRepository
import app.auth.WithdrawalRepository
import Y2.Amount
import app.events.RequestSignal
import app.model.Balance
import app.rewards.Rewards
import app.rewards.WithdrawalProduct
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Each MutableStateFlow is internal so code in this module, such as PurchaseContinuation, can
 * write it; outside readers get the read-only asStateFlow view.
 */
class BillingViewModel(internal val api: WithdrawalRepository, internal val profileRepo: UserProfileRepository) : BaseViewModel() {
    internal val accountSource: MutableStateFlow<Rewards?> = MutableStateFlow(null)
    val account: StateFlow<Rewards?> = accountSource.asStateFlow()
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
    internal val profileSource: MutableStateFlow<Profile?> = MutableStateFlow(null)
    val profile: StateFlow<Profile?> = profileSource.asStateFlow()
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
        return Balance(account.withdrawalMinimumCents, bonus.amountCents)
    }

    // The names the compiled jobs use for the flows above.
    internal val repository: WithdrawalRepository get() = api
    internal val product: MutableStateFlow<WithdrawalProduct?> get() = errorSource
    internal val amountItems: MutableStateFlow<List<AmountItem>> get() = balanceSource
    internal val selectedAmountItem: MutableStateFlow<AmountItem?> get() = verifySource
    /** The user's rewards: the balance and the withdrawal minimum. */
    internal val status: MutableStateFlow<Rewards?> get() = accountSource
    /** The balance available now, in cents. */
    internal val points: MutableStateFlow<Int> get() = countSource
    /** Where a job run by [launchJob] reports its failure (the screen's error). */
    internal val launchContext: MutableStateFlow<Any?> get() = mutableState

    /** True while LoadBonusJob loads the product and the balance. */
    internal val isLoading = MutableStateFlow(false)
    val productLoading: StateFlow<Boolean> = isLoading.asStateFlow()
    /** The selected amount, in cents. */
    internal val selectedAmount = MutableStateFlow<Amount?>(null)
    val selectedAmountState: StateFlow<Amount?> = selectedAmount.asStateFlow()
    /** Whether the balance covers the selected amount. */
    internal val canWithdraw = MutableStateFlow(false)
    val canWithdrawState: StateFlow<Boolean> = canWithdraw.asStateFlow()
    /** True while PurchaseContinuation requests the withdrawal. */
    internal val progressSource = MutableStateFlow(false)
    val progress: StateFlow<Boolean> = progressSource.asStateFlow()
    /**
     * The summary FetchStateJob loaded: the give-up-bonus dialog shows while it is set; keeping
     * the bonus clears it, removing it moves it on to [pendingAction].
     */
    internal val fetchedState = MutableStateFlow<Balance?>(null)
    val bonusToRemove: MutableStateFlow<Balance?> get() = fetchedState
    /** The summary whose removal the user is asked to confirm (RemoveBonusJob on confirm). */
    internal val pendingAction = MutableStateFlow<Balance?>(null)
    val bonusRemovalConfirmation: MutableStateFlow<Balance?> get() = pendingAction
    /** The summary whose bonus RemoveBonusJob gave up; the removal-finished dialog shows while it is set. */
    internal val completedAction = MutableStateFlow<Balance?>(null)
    val bonusRemoved: MutableStateFlow<Balance?> get() = completedAction
    /** The face-verification page to open, set by [verifyFace]. */
    internal val verificationUrlSource = MutableStateFlow<String?>(null)
    val verificationUrl: StateFlow<String?> = verificationUrlSource.asStateFlow()

    private fun onProfileUpdated(profile: Profile) {
        profileSource.value = profile
    }

    /**
     * Runs [job], a compiled suspend lambda, in this view model's scope; reportErrors reports its
     * failure into [errorFlow].
     */
    fun launchJob(errorFlow: MutableStateFlow<Any?>, job: Function1<Continuation<Any?>, Any?>) {
        reportErrors(errorFlow) { suspendCoroutineUninterceptedOrReturn<Any?> { job(it) } }
    }

    /** Asks for a face-verification page (POST face-verification), which the screen opens. */
    fun verifyFace() {
        reportErrors(launchContext) {
            verificationUrlSource.value = profileRepo.fetchFaceVerificationUrl()
        }
    }

    companion object {
        /** loadBalance() in the continuation-passing form FetchStateJob calls. */
        @JvmStatic
        fun fetchState(viewModel: BillingViewModel, completion: Continuation<Any?>): Any? =
            suspend { viewModel.loadBalance() }.startCoroutineUninterceptedOrReturn(completion)
    }
}
