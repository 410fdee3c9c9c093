/*
 * Reads withdrawalId from a Screen.WithdrawalDetails route and passes it to d, with back popping
 * the controller's stack.
 */
package app.home

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import android.support.v4.media.session.d
import co.garvidex.app.navigation.Screen

// Destination content for a single withdrawal, reading its id from the route arguments.
internal class WithdrawalDetailsRoute(
    private val navController: NavController,
) {
    @Composable
    fun content(entry: NavBackStackEntry) {
        val route = entry.toRoute<Screen.WithdrawalDetails>()
        val withdrawalId = route.withdrawalId
        // Called by full name. Nothing here is remembered, so each recomposition reruns both the
        // decode and the call.
        android.support.v4.media.session.a_2.d(withdrawalId = withdrawalId, onBack = navController::popBackStack)
    }
}
