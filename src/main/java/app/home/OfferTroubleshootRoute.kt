/*
 * Decodes the entry into Screen.OfferTroubleshoot and shows OfferTroubleshootScreen for its
 * offerId, with back popping the controller's stack.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.routes.NavActionLambda
import app.support.OfferTroubleshootScreen
import co.garvidex.app.navigation.Screen

// Destination content for troubleshooting an offer, reading the offer id from the route arguments.
internal class OfferTroubleshootRoute(
    private val navController: NavController,
) {
    @Composable
    fun AnimatedContentScope.content(entry: NavBackStackEntry) {
        // toRoute rebuilds the typed route from the entry's arguments, so this destination must be
        // registered for Screen.OfferTroubleshoot.
        val route = entry.toRoute<Screen.OfferTroubleshoot>()
        val offerId = route.offerId
        val controller = navController
        // Kept across recompositions and rebuilt only when the controller changes; it is built
        // with the constant 14.
        val onShowFunOffer = remember(controller) { NavActionLambda(controller, 14) }
        OfferTroubleshootScreen(offerId = offerId, onBack = navController::popBackStack, onShowFunOffer = onShowFunOffer)
    }
}
