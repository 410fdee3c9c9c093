/*
 * Turns an incoming intent into a Home navigation: the link comes from the push extra or the data
 * URI, its segments pick a Screen, and an offers link is first checked against OfferApi. The
 * result is then logged and opened through Home's navigationAction.
 */
package app.deeplink

import android.content.Intent
import android.net.Uri
import androidx.navigation.NavController
import app.analytics.Analytics
import app.analytics.logEvent
import app.domain.OfferApi
import app.offers.InstalledOffersStore
import co.garvidex.app.navigation.Screen
import logging.LogLevel
import logging.Logger

/**
 * Opens the screen a deep link names, inside Home.
 *
 * The link is a push's "vybs.action" value (a notification's tap intent carries the push data as
 * extras) or else the intent's data URI (a link the attribution SDK hands over, see
 * links.LinkHandler). Its last path segments name the screen as the backend paths do:
 * "offers/{id}", "withdrawals/{id}", "my-offers", "notifications", "cashout" or "profile", so
 * "offers/42", "vybs://offers/42" and "https://host/offers/42" all open offer 42.
 */
object DeepLinkNavigation {
    /**
     * An intent without a link, or a link naming no screen, leaves navigation as it is. The opened
     * link is logged as deep_link_opened with its source, "push_notifications" or "link".
     *
     * [state] is not read: the link names no app to check or launch.
     */
    suspend fun resolveDeepLink(
        navController: NavController,
        intent: Intent,
        state: InstalledOffersStore,
        provider: OfferApi,
        analytics: Analytics,
    ) {
        // Checked first, so a push intent carrying both the extra and a data URI follows the
        // extra.
        val pushLink = intent.getStringExtra("vybs.action")
        val link = pushLink ?: intent.dataString ?: return
        val uri = Uri.parse(link)
        // A custom scheme puts the first segment in the host ("vybs://offers/42").
        val segments = listOfNotNull(uri.host) + uri.pathSegments
        val id = segments.lastOrNull()

        val screen = when (segments.getOrNull(segments.size - 2)) {
            "offers" -> {
                // An offer the backend no longer has opens the feed instead of an empty details screen.
                runCatching { provider.getOffer(id!!) }
                    .onFailure { Logger.log(LogLevel.DEBUG, it, "Failed to load deep link offer $id") }
                    .map { Screen.OfferDetails(it.id) }
                    .getOrDefault(Screen.Feed)
            }
            "withdrawals" -> Screen.WithdrawalDetails(id!!)
            else -> when (id) {
                "my-offers" -> Screen.MyOffers
                "notifications" -> Screen.Notifications
                "cashout" -> Screen.Cashout
                "profile" -> Screen.ViewProfile
                else -> null
            }
        }
        if (screen == null) {
            Logger.log(LogLevel.DEBUG, null, "Deep link names no screen: $link")
            return
        }

        // Logged only once a screen was found; source records whether the push extra supplied the
        // link.
        analytics.logEvent(
            "deep_link_opened",
            "link" to link,
            "source" to if (pushLink != null) "push_notifications" else "link",
        )
        // Home opens its navigationAction once per entry, so an existing Home entry is replaced
        // rather than reused.
        navController.navigate(Screen.Home(navigationAction = screen)) {
            popUpTo<Screen.Home> { inclusive = true }
        }
    }
}
