package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.auth.SignInStartScreen
import app.deeplink.NavRouteLambda

// Destination content with a single navigation callback.
internal class SingleBackRoute(
    private val navController: NavController,
) {
    @Composable
    fun AnimatedContentScope.content(entry: NavBackStackEntry) {
        val controller = navController
        // Back uses a remembered navigation callback rather than popBackStack, rebuilt only when
        // the controller changes.
        val onBack = remember(controller) { NavRouteLambda(controller, 13) }
        SignInStartScreen(onBack = onBack)
    }
}
