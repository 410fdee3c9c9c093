package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.wallet.CashoutScreen
import app.deeplink.NavRouteLambda

// Destination content for the Cashout tab, with a single navigation callback (a product's
// withdrawal amount).
internal class SingleBackRoute(
    private val navController: NavController,
) {
    @Composable
    fun AnimatedContentScope.content(entry: NavBackStackEntry) {
        val controller = navController
        // A product's click uses a remembered navigation callback, rebuilt only when the
        // controller changes.
        val onBack = remember(controller) { NavRouteLambda(controller, 13) }
        CashoutScreen(onWithdrawalProductClick = onBack)
    }
}
