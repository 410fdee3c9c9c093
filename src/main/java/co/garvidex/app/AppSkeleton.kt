package co.garvidex.app

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.deeplink.NavAction
import co.garvidex.app.navigation.Screen
import co.garvidex.app.navigation.deepLinkDestination
import co.garvidex.app.navigation.offerDestination

/**
 * The app's root: the outer navigation graph, starting at the welcome screen, with screen tracking
 * and the return to sign-in when the user is signed out.
 */
@Composable
fun AppSkeleton() {
    val navController = rememberNavController()
    NavHost(navController, startDestination = Screen.Welcome) {
        composable<Screen.Welcome> {
            app.input.UiHelpers.AuthScreen(NavAction(navController, 0), NavAction(navController, 1), NavAction(navController, 2), this, it)
        }
    }
    deepLinkDestination(navController)
    offerDestination(navController)
}
