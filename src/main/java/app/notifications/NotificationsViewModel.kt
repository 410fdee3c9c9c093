/*
 * Holds the notifications list and the two request signals the screen turns into navigation.
 * Loading starts on construction, and failures go to the error state the screen shows through
 * errors.
 */
package app.notifications

import app.auth.NotificationFetcher
import app.events.RequestSignal
import app.rewards.Notification
import app.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The notifications list: the user's notifications from the backend, and the offer or withdrawal a
 * tapped notification opens (OfferActionCallback kind 1 posts them).
 */
class NotificationsViewModel(private val notificationFetcher: NotificationFetcher) : BaseViewModel() {
    /**
     * Null means nothing has loaded yet. An empty list means the backend returned none.
     */
    private val _notifications = MutableStateFlow<List<Notification>?>(null)

    /** The notifications in the backend's order; null until the first load. */
    val notifications: StateFlow<List<Notification>?> = _notifications.asStateFlow()

    /** A task-completed notification was tapped: the offer with this id opens. */
    val openOffer = RequestSignal<String>(1)

    /** A withdrawal-ready notification was tapped: the withdrawal with this id opens. */
    val openWithdrawal = RequestSignal<String>(1)

    /** The load's error (an ErrorState) while one is shown. */
    val errors: StateFlow<Any?> get() = state

    init {
        // The first load starts as soon as the view model is created, so the screen never has to
        // call refresh for it.
        refresh()
    }

    /** Loads the notifications (GET notifications); the fetch also updates the unread count. */
    fun refresh() = execute(mutableState) {
        mutableLoading.value = true
        // The finally clears the loading flag even when the fetch throws, so a failed load does
        // not leave the spinner on. The list then keeps its previous value.
        try {
            _notifications.value = notificationFetcher.fetchNotifications()
        } finally {
            mutableLoading.value = false
        }
    }
}
