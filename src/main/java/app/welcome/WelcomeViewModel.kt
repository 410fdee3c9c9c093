/*
 * Holds the welcome screen's state as flows that another component writes: a nullable download
 * link, the welcome-pager flag and a one-shot signed-in event. The signed-in flow has one extra
 * buffer slot, so a single tryEmit can succeed without suspending while a collector is busy.
 */
package app.welcome

import androidx.lifecycle.ViewModel
import app.analytics.Analytics
import app.auth.AuthManager
import app.data.DeviceRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The welcome screen, set by [WelcomeCheckEffect]: the forced-update dialog's link, whether the
 * welcome pager shows, and the event that a user is already signed in.
 */
class WelcomeViewModel(val authManager: AuthManager, val updateChecker: DeviceRepository) : ViewModel() {
    /** The app's download link once an update is required; null otherwise. */
    val downloadLink = MutableStateFlow<String?>(null)

    /** Becomes true when nobody is signed in; stays false while an update is required. */
    val showWelcome = MutableStateFlow(false)

    /** Emits when a user is already signed in, to go past the welcome screen. */
    val signedInEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Reuses the auth manager's analytics instead of taking its own.
     */
    val analytics: Analytics
        get() = authManager.analytics
}
