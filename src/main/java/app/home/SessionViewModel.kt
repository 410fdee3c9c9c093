package app.home

import app.auth.AuthManager
import app.auth.NotificationFetcher
import app.auth.PopupRepository
import app.auth.UserProfileRepository
import app.config.ConfigFlag
import app.config.ConfigOption
import app.config.NotificationPromptTrigger
import app.offers.InstalledOffersStore
import app.repository.NotificationSettings
import app.repository.getLastNotificationPromptTime
import app.repository.hasNotificationPermission
import app.repository.incrementNotificationPromptCount
import app.repository.isNotificationPermissionGranted
import app.repository.saveNotificationPromptTime
import app.repository.setNotificationPermissionGranted
import app.auth.OfferRepository
import app.auth.WithdrawalRepository
import app.config.DataStore
import loading.OffersLoader
import app.util.EventChannel
import app.util.send
import app.analytics.logEvent
import app.analytics.logNotificationPrompt
import app.config.BooleanConfig
import app.events.RequestSignal
import app.messages.Message
import app.rewards.Profile
import androidx.lifecycle.Lifecycle
import co.garvidex.app.navigation.Screen
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import app.viewmodel.BaseViewModel
import co.garvidex.app.domain.entity.OfferProgress
import app.rewards.SystemMessage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

/**
 * Holds home screen state and one-shot events; every flow is exposed read-only except logoutEvent.
 */
class SessionViewModel(
    private val notificationFetcher: NotificationFetcher,
    internal val withdrawalRepository: WithdrawalRepository,
    internal val installedOffersStore: InstalledOffersStore,
    internal val popupRepository: PopupRepository,
    private val authManager: AuthManager,
    internal val offerRepository: OfferRepository,
    private val featureFlags: DataStore,
    internal val notificationSettings: NotificationSettings,
    internal val offersLoader: OffersLoader,
    val localSettings: DataStore,
    internal val userProfileRepository: UserProfileRepository,
) : BaseViewModel() {

    private var observeJob: Job? = null
    var isInitialized = false

    /**
     * The badges and the balance: unread notifications, the balance, unseen feed offers and offers
     * in progress. Each source holds a value, so this emits at once and on every change.
     */
    val uiState = combine(
        notificationFetcher.unreadCount,
        withdrawalRepository.observeUnseenCount(),
        offerRepository.unseenOffersCount,
        offerRepository.inProgressOffersCount,
    ) { notifications, withdrawals, tasks, activeOffer ->
        HomeUiState(notifications, withdrawals, tasks, activeOffer)
    }

    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    private val _continuePlayingOffer = MutableStateFlow<OfferProgress?>(null)
    val continuePlayingOffer = _continuePlayingOffer.asStateFlow()

    private val _showTaskDialog = MutableStateFlow(false)
    val showTaskDialog = _showTaskDialog

    private val _showNotificationPrompt = MutableStateFlow(false)
    val showNotificationPrompt = _showNotificationPrompt

    private val _systemMessages = MutableStateFlow<List<SystemMessage>>(emptyList())
    val systemMessages = _systemMessages

    private val _openOffersEvent = EventChannel(1)
    val openOffersEvent = _openOffersEvent.flow

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    private val _openWalletEvent = EventChannel(1)
    val openWalletEvent = _openWalletEvent.flow

    private val _ratingPromptEvent = EventChannel(1)
    val ratingPromptEvent = _ratingPromptEvent.flow

    private val _completeProfileEvent = EventChannel(1)
    val completeProfileEvent = _completeProfileEvent.flow

    private val _selectedTask = MutableStateFlow<Message?>(null)
    val selectedTask = _selectedTask

    private val _openTasksEvent = EventChannel(1)
    val openTasksEvent = _openTasksEvent.flow

    private val _notificationPromptEvent = EventChannel(1)
    val notificationPromptEvent = _notificationPromptEvent.flow

    private val _openSettingsEvent = EventChannel(1)
    val openSettingsEvent = _openSettingsEvent.flow

    val logoutEvent = EventChannel(1)

    internal fun sendContinuePlayingEvent(info: OfferProgress, action: String) {
        analytics().logEvent(
            "pop_up_continue_playing",
            "offer_id" to info.offer.id,
            "offer_name" to info.offer.title,
            "task_id" to info.task.id,
            "user_action" to action,
        )
    }

    /** Asks the user to complete the profile when the flag is on and neither detail is filled in. */
    private suspend fun checkProfileCompletion() {
        // The flag value is cast unchecked, so a null or non-Boolean value throws instead of
        // counting as off.
        if (!(featureFlags.get(ConfigFlag.PROFILE_COMPLETION) as Boolean)) {
            return
        }
        val profile = userProfileRepository.fetchProfile()
        // Filling in either detail is enough to skip the prompt.
        if (profile.gender == null && profile.birthDate == null) {
            _completeProfileEvent.send()
        }
    }

    /**
     * Sends the rating prompt only when the rate_app flag is on; the result reports whether it was
     * sent.
     */
    private suspend fun showPendingPrompt(): Boolean {
        if (localSettings.get(BooleanConfig.RATE_APP)) {
            _ratingPromptEvent.send()
            return true
        }
        return false
    }

    /**
     * Syncs the notification permission state with analytics and, if notifications are still off,
     * asks for them again at most once every 7 days depending on the configured trigger.
     */
    private suspend fun ensureNotificationsEnabled(offersInProgress: Int) {
        val granted = notificationSettings.hasNotificationPermission()
        // The change event is logged only when the permission differs from the stored value. The
        // new value is stored below for the next comparison.
        if (granted != notificationSettings.isNotificationPermissionGranted()) {
            // Uses the vararg overload of logEvent
            analytics().logEvent(
                "push_notification_permission_changed",
                *arrayOf("did_allow_notifications" to granted),
            )
        }
        analytics().setUserProperties(mapOf("did_agree_push_notifications" to granted))
        notificationSettings.setNotificationPermissionGranted(granted)
        if (granted) {
            return
        }
        val now = System.currentTimeMillis()
        val lastPromptTime = notificationSettings.getLastNotificationPromptTime()
        // No stored time counts as 0, so the first prompt is never held back. toDays truncates: 6
        // days 23 hours since the last prompt gives 6 and returns, while 7 full days passes.
        if (TimeUnit.MILLISECONDS.toDays(now - (lastPromptTime ?: 0L)) < 7L) {
            return
        }
        // A null or unlisted trigger does nothing and saves no prompt time.
        when (featureFlags.get(ConfigOption.NOTIFICATION_PROMPT_TRIGGER) as NotificationPromptTrigger?) {
            NotificationPromptTrigger.AFTER_T_AND_C -> {
                _notificationPromptEvent.send()
                analytics().logNotificationPrompt(notificationSettings.incrementNotificationPromptCount(), "after_t_and_c")
                notificationSettings.saveNotificationPromptTime()
            }
            NotificationPromptTrigger.AFTER_FIRST_TASK -> {
                // Until a task is completed no time is saved, so each later tasks emission checks
                // again.
                if (offersInProgress > 0) {
                    _notificationPromptEvent.send()
                    analytics().logNotificationPrompt(notificationSettings.incrementNotificationPromptCount(), "after_first_task")
                    notificationSettings.saveNotificationPromptTime()
                }
            }
            else -> Unit
        }
    }

    /**
     * Cancelling the previous collector keeps repeated refreshes from running
     * ensureNotificationsEnabled several times per tasks emission.
     */
    fun refresh() {
        launch {
            checkProfileCompletion()
            showPendingPrompt()
        }
        observeJob?.cancel()
        observeJob = launch {
            offerRepository.inProgressOffersCount.collect { count -> ensureNotificationsEnabled(count) }
        }
    }

    fun onSystemMessageDismiss(message: SystemMessage) {
        // Does nothing when the list is empty; otherwise logs the text of the dismissed message.
        if (_systemMessages.value.isEmpty()) return
        analytics().logEvent("pop_up_system_message", "message_text" to message.message)
        // The message is closed and the next one, if any, is shown.
        _systemMessages.value = _systemMessages.value - message
        showSystemMessage()
    }

    // The home screen's state and actions, and the names the home jobs of app/home use.

    /** Where the home jobs report their failures ([errors] shows them). */
    val viewModel: MutableStateFlow<Any?> get() = mutableState
    val errors: StateFlow<Any?> get() = state

    internal fun config() = featureFlags

    /** True while the session is not ready: the screen shows [authMessage] instead of the tabs. */
    val hasPendingMessage = MutableStateFlow(!popupRepository.initialized)
    val isAuthRequired: StateFlow<Boolean> get() = hasPendingMessage
    val authMessage: StateFlow<Message?> get() = selectedTask

    /** The notice of a banned user: its action closes the app. */
    val showNoticeDialog: StateFlow<Boolean> get() = showTaskDialog

    /** The Terms dialog, shown to a returning user who has not approved them. */
    val showTermsDialog = MutableStateFlow(false)

    /** Set once the user approved the Terms (approveTos). */
    var tosApproved = false

    /** Whether the Verisoul session effect runs; the session start waits for its session id. */
    val isVerisoulEnabled: StateFlow<Boolean> get() = showNotificationPrompt
    internal val verisoulSessionIds = MutableSharedFlow<String>(replay = 1)

    fun onVerisoulSessionId(sessionId: String) {
        verisoulSessionIds.tryEmit(sessionId)
    }

    /** What the session start checks and does about the account. */
    inner class PermissionChecker {
        /** The last session already reported the installed apps, so this one reports them at once. */
        val isBlocked: Boolean get() = popupRepository.hasApps

        /** The account can't be used any more (deleted, or a 401): signs out, back to sign-in. */
        fun requestPermission() = authManager.signOut()
    }

    internal val permissionChecker = PermissionChecker()

    /** Offers whose rating is due (refreshPopups): the Rate offer screen opens for each. */
    internal val refreshJobState = RequestSignal<String>(1)

    /** Offers to install (continue-playing popup, app not installed). */
    internal val dismissJob = RequestSignal<String>(1)

    /** Activated offers arrived (refreshPopups): the feed opens. */
    internal val newOffersEvent = EventChannel(1)

    /** A new sign-up: the sign-up bonus screen opens. */
    internal val systemMessageJob = EventChannel(1)

    /** Play can't be tracked without usage access: the usage-access screen opens. */
    internal val playState = EventChannel(1)

    private val navigateBack = EventChannel(1)

    /** Steps back in Home's own navigation (Terms declined). */
    inner class Navigator {
        fun back() {
            navigateBack.tryEmit(Unit)
        }
    }

    internal val navigator = Navigator()

    // Each event reaches the home screen once: coming back to Home (from the screen the event
    // opened) does not replay it.
    val navigateBackEvents: Flow<Unit> get() = navigateBack.once()
    val openSignUpBonusEvents: Flow<Unit> get() = systemMessageJob.once()
    val openInstallOfferEvents: Flow<String> get() = dismissJob.once()
    val openFeedEvents: Flow<Unit> get() = newOffersEvent.once()
    val openUsagePermissionEvents: Flow<Unit> get() = playState.once()
    val requestNotificationsPermissionEvents: Flow<Unit> get() = _notificationPromptEvent.once()
    val navigateEvents: Flow<Screen> = merge(
        refreshJobState.once().map { Screen.RateOffer(it) },
        _completeProfileEvent.once().map { Screen.GenderScreen },
    )

    /** The rating prompt, to the home screen's rating modal. */
    val ratingPromptEvents: Flow<Unit> get() = _ratingPromptEvent.once()
    val badgeCounts: Flow<HomeUiState> get() = uiState

    /** The continue-playing popup shown (markPopupSeen), null while none is. */
    internal val currentOffer: MutableStateFlow<OfferProgress?> get() = _continuePlayingOffer

    private val shownSystemMessage = MutableStateFlow<SystemMessage?>(null)

    /** The system message shown: the first of those fetched. */
    val systemMessagesState: StateFlow<SystemMessage?> get() = shownSystemMessage

    internal fun showSystemMessage() {
        shownSystemMessage.value = _systemMessages.value.firstOrNull()
    }

    /** A tap on a dismissible message closes it; other messages stay. */
    fun onSystemMessageClick(message: SystemMessage) {
        if (message.isDismissible) onSystemMessageDismiss(message)
    }

    private var sessionJob: Job? = null

    /** Starts the session (SessionSetupLambda) again, dropping a start still running. */
    fun relaunchJobs() {
        sessionJob?.cancel()
        sessionJob = launch { SessionSetupLambda(this@SessionViewModel)() }
    }

    /** After the Terms were approved the session is started again. */
    internal fun refreshState() = relaunchJobs()

    /** Each time Home comes to the foreground the session is started (again). */
    fun onLifecycleStateChanged(state: Lifecycle.State) {
        if (state == Lifecycle.State.RESUMED) relaunchJobs()
    }

    /** Syncs the push-permission state and asks for it on its trigger. */
    internal suspend fun ensureNotificationsEnabled() = ensureNotificationsEnabled(offerRepository.inProgressOffersCount.value)

    /** Records whether usage access is granted. */
    internal suspend fun refreshStatus() = popupStateSync()

    /** After the popups: the profile and rating prompts and the push-permission check ([refresh]). */
    internal fun refreshPopupList(profile: Profile) = refresh()

    fun onTermsAndConditionsClick() = installedOffersStore.openUrl(TERMS_URL)

    fun onPrivacyPolicyClick() = installedOffersStore.openUrl(PRIVACY_URL)

    fun onTermsAndConditionsConfirmed() {
        analytics().logEvent("terms_conditions_submit", "did_agree_tc" to true)
        showTermsDialog.value = false
        execute(viewModel, ApproveTos(this))
    }

    fun onTermsAndConditionsDeclined() {
        analytics().logEvent("terms_conditions_submit", "did_agree_tc" to false)
        showTermsDialog.value = false
        navigator.back()
    }

    fun onNotificationsPermissionSubmitted(isGranted: Boolean) {
        execute(viewModel) { submitPushPrompt(isGranted) }
    }

    /** Play on the continue-playing popup. */
    fun onContinuePlayingClick(popup: OfferProgress) {
        execute(viewModel) { handlePlayClick(popup) }
    }

    /** Close on the continue-playing popup. */
    fun onContinuePlayingClose(popup: OfferProgress) {
        currentOffer.value = null
        execute(viewModel) { logClosedPopup(popup) }
    }

    private companion object {
        const val TERMS_URL = "https://www.rewards.example/terms-and-conditions"
        const val PRIVACY_URL = "https://www.rewards.example/privacy-policy"
    }
}
