/*
 * Shows OffersScreen as a destination and connects its four actions to two controller-based
 * navigation lambdas, a CallbackInvoker around onAction and the constructor's onBack.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.components.CallbackInvoker
import app.routes.NavActionLambda
import app.deeplink.NavRouteLambda

// Destination content for the offers list; navigation callbacks are remembered per controller.
internal class ThreeCallbackRoute(
    private val navController: NavController,
    private val onAction: (String) -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    fun AnimatedContentScope.content(entry: NavBackStackEntry) {
        val controller = navController
        val onRefresh = remember(controller) { NavRouteLambda(controller, 10) }
        // Rebuilt only when onAction changes. Code 2 is passed, and the screen receives its invoke
        // as openInstallOffer.
        val onOfferClick = remember(onAction) { CallbackInvoker(2, onAction as (Any?) -> Any?) }
        val onHelp = remember(controller) { NavActionLambda(controller, 13) }
        // openUsagePermission gets onBack itself, with no wrapping.
        app.offers.OffersScreen(openOfferDetails = onRefresh, openInstallOffer = onOfferClick::invoke, openUsagePermission = onBack, openMyOffers = onHelp)
    }
}
