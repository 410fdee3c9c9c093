/*
 * Shows WithdrawalAmountScreen for the withdrawalProductId in a Screen.WithdrawalAmount route.
 * Back pops the stack, and a successful claim runs onClaimSuccess.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.deeplink.NavRouteLambda
import app.withdrawal.WithdrawalAmountScreen
import co.garvidex.app.navigation.Screen

@Composable
internal fun AnimatedContentScope.WithdrawalAmountRoute(
    entry: NavBackStackEntry,
    navController: NavController,
    onClaimSuccess: () -> Unit,
) {
    val route = entry.toRoute<Screen.WithdrawalAmount>()
    val userProductId = route.withdrawalProductId
    // The help lambda is remembered inline and keyed on the controller, so recompositions reuse
    // one NavRouteLambda built with 14.
    WithdrawalAmountScreen(userProductId = userProductId, onBack = navController::popBackStack, onClaimSuccess = onClaimSuccess, onHelp = remember(navController) { NavRouteLambda(navController, 14) })
}
