/*
 * Decodes the entry into Screen.OfferDetails and hands its offerId to OfferDetailsScreen, along
 * with two remembered callbacks and two back-style actions.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.ui.components.CallbackInvoker
import app.deeplink.NavRouteLambda
import co.garvidex.app.navigation.Screen

// Destination content for a single offer, reading the offer id from the route arguments.
internal class OfferDetailsRoute(
    private val navController: NavController,
    private val onShowFunOffer: (String) -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    fun AnimatedContentScope.content(entry: NavBackStackEntry) {
        val route = entry.toRoute<Screen.OfferDetails>()
        val offerId = route.offerId
        val controller = navController
        val onHelp = remember(controller) { NavRouteLambda(controller, 15) }
        // Wraps the String callback in CallbackInvoker with code 4 and rebuilds it only when
        // onShowFunOffer changes. The screen gets its invoke.
        val showFunOffer = remember(onShowFunOffer) { CallbackInvoker(4, onShowFunOffer as (Any?) -> Any?) }
        // The two exits differ: the screen's onBack pops the back stack, while onDismiss runs the
        // constructor's onBack.
        app.tracking.OfferDetailsScreen(offerId = offerId, onBack = navController::popBackStack, onShowFunOffer = showFunOffer::invoke, onHelp = onHelp, onDismiss = onBack)
    }
}
