package co.garvidex.app

import androidx.compose.runtime.Composable
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import co.garvidex.app.navigation.Screen

/**
 * The app's root: the outer navigation graph, starting at the welcome screen.
 */
@Composable
fun AppSkeleton() {
    val navController = rememberNavController()
    NavHost(navController, startDestination = Screen.Welcome) {
        composable<Screen.Welcome> { }
    }
}
