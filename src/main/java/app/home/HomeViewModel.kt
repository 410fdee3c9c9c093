package app.home

import android.content.pm.ApplicationInfo
import app.auth.SessionState

/** The home screen's view model: the session start, the tabs' badges, Terms, messages and popups. */
typealias HomeViewModel = SessionViewModel

/**
 * The tabs' badges and the top bar's balance: unread notifications, the balance (cents), feed
 * offers not seen yet and offers in progress.
 */
data class HomeUiState(
    val unreadNotificationsCount: Int,
    val balance: Int,
    val feedCount: Int,
    val myOffersCount: Int,
)

/** The installed apps a session reports: the user's own apps, without system apps. */
fun SessionState.getValidApps(): List<String> =
    context.packageManager.getInstalledApplications(0)
        .filter { it.flags and (ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0 }
        .map { it.packageName }
