/*
 * Reads the offerId from a Screen.RateOffer route and shows ShowOfferDetails for it. Back pops the
 * controller's back stack, and nothing is remembered.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.rating.ShowOfferDetails
import co.garvidex.app.navigation.Screen

@Composable
internal fun RateOfferRoute(entry: NavBackStackEntry, navController: NavController) {
    val route = entry.toRoute<Screen.RateOffer>()
    val offerId = route.offerId
    ShowOfferDetails(offerId = offerId, onBack = navController::popBackStack)
}
