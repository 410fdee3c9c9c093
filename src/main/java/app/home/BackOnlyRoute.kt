/*
 * Renders ProfileScreen as a destination: back pops the controller's back stack, and help goes to
 * a remembered NavRouteLambda.
 */
package app.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.profile.ProfileScreen
import app.deeplink.NavRouteLambda

// Destination content for the profile screen.
internal class BackOnlyRoute(
    private val navController: NavController,
) {
    @Composable
    fun AnimatedContentScope.content(entry: NavBackStackEntry) {
        val controller = navController
        // Rebuilt only when the controller changes, so recompositions reuse one NavRouteLambda
        // built with the constant 18.
        val onHelp = remember(controller) { NavRouteLambda(controller, 18) }
        ProfileScreen(onBack = navController::popBackStack, onHelp = onHelp)
    }
}
