/*
 * A callable that switches the home screen to a tab. invoke opens MyOffers for kind 13 and Feed
 * for every other kind, 14 included, and navigates the way a tab tap does.
 */
package app.routes

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import co.garvidex.app.navigation.Screen

/**
 * A tab of the home screen opened from inside the feed, picked by [kind]: 13 My Games (the feed's
 * View all), 14 Earn (the troubleshoot screen's Start another game). Like a tap on the tab, it pops
 * back to the start destination and keeps one copy of the tab.
 */
class NavActionLambda(
    private val navController: NavController,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val screen = if (kind == 13) Screen.MyOffers else Screen.Feed
        navController.navigate(screen) {
            // Popping back to the start destination on every switch keeps the back stack from
            // growing with each tab change.
            popUpTo(navController.graph.findStartDestination().id)
            launchSingleTop = true
        }
    }
}
