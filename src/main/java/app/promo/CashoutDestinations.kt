/*
 * Registers the Cashout tab and the two withdrawal screens on a navigation graph builder. Each
 * destination is keyed by its Screen type and given the shared NavController.
 */
package app.promo

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.home.SingleBackRoute
import app.home.WithdrawalAmountRoute
import app.home.WithdrawalDetailsRoute
import co.garvidex.app.navigation.Screen

/**
 * The Cashout tab and the withdrawal screens of the home graph: a product opens its amount screen,
 * a pending claim goes back to the tab, a completed one opens its details.
 */
internal fun cashoutDestinations(builder: NavGraphBuilder, navController: NavController) {
    builder.composable<Screen.Cashout> {
        with(SingleBackRoute(navController)) { content(it) }
    }
    builder.composable<Screen.WithdrawalAmount> {
        // After a successful claim the amount screen pops itself, returning to the screen below it
        // in the back stack.
        WithdrawalAmountRoute(it, navController, onClaimSuccess = { navController.popBackStack() })
    }
    builder.composable<Screen.WithdrawalDetails> {
        WithdrawalDetailsRoute(navController).content(it)
    }
}
