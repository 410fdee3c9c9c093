/*
 * Turns a navigation destination into one screen-view event, skipping screens that log on their
 * own.
 */
package co.garvidex.app.navigation

import androidx.navigation.NavDestination
import app.analytics.Analytics
import app.util.trackScreen

/**
 * Logs the screen a destination shows, named by its route's class (e.g. "OfferDetails"), with the
 * route's arguments; the screens named in selfTrackedDestinations log themselves.
 */
suspend fun trackDestination(
    destination: NavDestination?,
    selfTrackedDestinations: List<String>,
    analytics: Analytics,
    data: Map<String, Any>,
) {
    val route = destination?.route ?: return
    // Cutting at '/' and '?' before taking the text after the last '.' keeps dots in arguments out
    // of the name: "a.Screen.Offer/{id}?x=1.5" gives "Offer".
    val name = route.substringBefore('/').substringBefore('?').substringAfterLast('.')
    if (name in selfTrackedDestinations) return
    trackScreen(analytics, name, data.toList())
}
