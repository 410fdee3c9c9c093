package app.home

import app.auth.AuthManager
import app.auth.NotificationFetcher
import app.auth.PopupRepository
import app.auth.UserProfileRepository
import app.config.Analytics
import app.config.ConfigFlag
import app.config.ConfigOption
import app.config.NotificationPromptTrigger
import app.repository.InstalledOffersStore
import app.repository.NotificationSettings
import app.auth.OfferRepository
import app.auth.WithdrawalRepository
import app.settings.LocalSettings
import app.settings.NotificationGate
import app.util.EventChannel
import app.viewmodel.BaseViewModel
import co.garvidex.app.domain.entity.CompletedTaskStatus
import co.garvidex.app.domain.entity.OfferProgress
import app.rewards.SystemMessage
import co.garvidex.app.domain.entity.UserTask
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
    private val withdrawalRepository: WithdrawalRepository,
    private val installedOffersStore: InstalledOffersStore,
    private val popupRepository: PopupRepository,
    private val authManager: AuthManager,
    private val offerApi: OfferRepository,
    private val analyticsConfig: Analytics,
    private val httpClient: NotificationSettings,
    private val notificationGate: NotificationGate,
    private val localSettings: LocalSettings,
    private val userProfileRepository: UserProfileRepository,
) : BaseViewModel() {

    private var observeJob: Job? = null
    var isInitialized = false

    /**
     * Emits only after all four sources have emitted at least once. Null active offers are
     * filtered out, so nothing is emitted until an offer is active, and a later null leaves the
     * previous offer in the state.
     */
    val uiState = combine(
        notificationFetcher.notifications,
        withdrawalRepository.withdrawals,
        offerApi.tasks,
        offerApi.activeOffer.filter { it != null },
    ) { notifications, withdrawals, tasks, activeOffer ->
        HomeUiState(notifications, withdrawals, tasks, activeOffer)
    }

    private val _isLoading = MutableStateFlow(true)
    val isLoading = _isLoading.asStateFlow()

    private val _continuePlayingOffer = MutableStateFlow<OfferProgress?>(null)
    val continuePlayingOffer = _continuePlayingOffer.asStateFlow()

    private val _showTaskDialog = MutableStateFlow(false)
    val showTaskDialog = _showTaskDialog.asStateFlow()

    private val _showNotificationPrompt = MutableStateFlow(false)
    val showNotificationPrompt = _showNotificationPrompt.asStateFlow()

    private val _systemMessages = MutableStateFlow<List<SystemMessage>>(emptyList())
    val systemMessages = _systemMessages.asStateFlow()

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

    private val _selectedTask = MutableStateFlow<UserTask?>(null)
    val selectedTask = _selectedTask.asStateFlow()

    private val _openTasksEvent = EventChannel(1)
    val openTasksEvent = _openTasksEvent.flow

    private val _notificationPromptEvent = EventChannel(1)
    val notificationPromptEvent = _notificationPromptEvent.flow

    private val _openSettingsEvent = EventChannel(1)
    val openSettingsEvent = _openSettingsEvent.flow

    val logoutEvent = EventChannel(1)

    private fun sendContinuePlayingEvent(offerProgress: OfferProgress, userAction: String) {
        eventLogger.logEvent(
            "pop_up_continue_playing",
            "offer_id" to offerProgress.offer.id,
            "offer_name" to offerProgress.offer.name,
            "task_id" to offerProgress.task.id,
            "user_action" to userAction,
        )
    }

    /** Asks the user to complete the profile when the flag is on and neither detail is filled in. */
    private suspend fun checkProfileCompletion() {
        // The flag value is cast unchecked, so a null or non-Boolean value throws instead of
        // counting as off.
        if (!(analytics.get(ConfigFlag.PROFILE_COMPLETION) as Boolean)) {
            return
        }
        val profile = userProfileRepository.getProfile()
        // Filling in either detail is enough to skip the prompt.
        if (profile.gender == null && profile.birthDate == null) {
            _completeProfileEvent.send()
        }
    }

    /**
     * Sends the rating prompt only when localSettings.consume(false) returns true; the result
     * reports whether it was sent.
     */
    private suspend fun showPendingPrompt(): Boolean {
        if (localSettings.consume(false)) {
            _ratingPromptEvent.send()
            return true
        }
        return false
    }

    /**
     * Syncs the notification permission state with analytics and, if notifications are still off,
     * asks for them again at most once every 7 days depending on the configured trigger.
     */
    private suspend fun ensureNotificationsEnabled(tasks: List<UserTask>) {
        val granted = httpClient.hasNotificationPermission()
        // The change event is logged only when the permission differs from the stored value. The
        // new value is stored below for the next comparison.
        if (granted != httpClient.isNotificationPermissionGranted()) {
            // Uses the vararg overload of logEvent
            eventLogger.logEvent(
                "push_notification_permission_changed",
                *arrayOf("did_allow_notifications" to granted),
            )
        }
        eventLogger.setUserProperties(mapOf("did_agree_push_notifications" to granted))
        httpClient.setNotificationPermissionGranted(granted)
        if (granted) {
            return
        }
        val now = System.currentTimeMillis()
        val lastPromptTime = httpClient.getLastNotificationPromptTime()
        // No stored time counts as 0, so the first prompt is never held back. toDays truncates: 6
        // days 23 hours since the last prompt gives 6 and returns, while 7 full days passes.
        if (TimeUnit.MILLISECONDS.toDays(now - (lastPromptTime ?: 0L)) < 7L) {
            return
        }
        // A null or unlisted trigger does nothing and saves no prompt time.
        when (analyticsConfig.get(ConfigOption.NOTIFICATION_PROMPT_TRIGGER) as NotificationPromptTrigger?) {
            NotificationPromptTrigger.AFTER_T_AND_C -> {
                _notificationPromptEvent.send()
                eventLogger.logNotificationPrompt(httpClient.incrementNotificationPromptCount(), "after_t_and_c")
                httpClient.saveNotificationPromptTime()
            }
            NotificationPromptTrigger.AFTER_FIRST_TASK -> {
                // Until a task is completed no time is saved, so each later tasks emission checks
                // again.
                if (tasks.any { it.status is CompletedTaskStatus }) {
                    _notificationPromptEvent.send()
                    eventLogger.logNotificationPrompt(httpClient.incrementNotificationPromptCount(), "after_first_task")
                    httpClient.saveNotificationPromptTime()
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
            offerApi.tasks.collect { tasks -> ensureNotificationsEnabled(tasks) }
        }
    }

    fun onSystemMessageDismiss(message: SystemMessage) {
        // Does nothing when the list is empty; otherwise logs the text of the first message in the
        // list.
        val first = _systemMessages.value.firstOrNull() ?: return
        eventLogger.logEvent("pop_up_system_message", "message_text" to first.text)
    }
}
