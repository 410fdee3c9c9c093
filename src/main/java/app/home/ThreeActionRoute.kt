/*
 * Shows MyOffersScreen as a destination. Install-offer clicks go to the constructor's onAction
 * through a remembered CallbackInvoker, and usage-permission requests go straight to onBack.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.installed.MyOffersScreen
import app.ui.components.CallbackInvoker
import app.deeplink.NavRouteLambda

// Destination content for My Games; navigation callbacks are remembered per controller.
internal class ThreeActionRoute(
    private val navController: NavController,
    private val onAction: (String) -> Unit,
    private val onBack: () -> Unit,
) {
    @Composable
    fun AnimatedContentScope.content(entry: NavBackStackEntry) {
        val controller = navController
        val onSignIn = remember(controller) { NavRouteLambda(controller, 11) }
        // Keyed on onAction rather than the controller, so it is rebuilt only when that callback
        // changes. Code 3 is passed to CallbackInvoker.
        val onAuthSuccess = remember(onAction) { CallbackInvoker(3, onAction as (Any?) -> Any?) }
        val onHelp = remember(controller) { NavRouteLambda(controller, 12) }
        MyOffersScreen(openInstallOffer = onAuthSuccess::invoke, openUsagePermission = onBack)
    }
}
