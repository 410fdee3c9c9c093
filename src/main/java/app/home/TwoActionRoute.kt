package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.deeplink.NavRouteLambda
import app.notifications.NotificationsScreen

// Destination content for the notifications, with back navigation and two further navigation
// callbacks (an offer's details, a withdrawal's details).
internal class TwoActionRoute(
    private val navController: NavController,
) {
    @Composable
    fun AnimatedContentScope.content(entry: NavBackStackEntry) {
        val controller = navController
        // Both extra callbacks are remembered per controller so they keep their identity across
        // recompositions; back uses popBackStack directly.
        val onReferFriends = remember(controller) { NavRouteLambda(controller, 16) }
        val onHelp = remember(controller) { NavRouteLambda(controller, 17) }
        NotificationsScreen(onOpenOffer = onReferFriends, onOpenWithdrawal = onHelp, onBack = navController::popBackStack)
    }
}
