/*
 * Ties navigation to analytics and to authentication. NavigationEffects passes each destination
 * change, with its renamed arguments, to trackDestination. SignInOnAuthEvents opens sign-in on
 * auth events. navigateToScreen clears the stack and starts again from a new screen.
 */
package co.garvidex.app.navigation

import app.analytics.Analytics
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavController
import app.auth.AuthManager
import org.koin.compose.koinInject
import ui.collectEffect

@Composable
fun NavigationEffects(navController: NavController) {
    val analytics = koinInject<Analytics>()
    val backStackEntry = navController.currentBackStackEntryFlow.collectAsState(null).value
    val currentDestination = backStackEntry?.destination
    val selfTrackedDestinations = listOf("Welcome", "Home")
    val argumentsToIgnore = listOf(NavController.KEY_DEEP_LINK_INTENT)
    // Argument keys are turned from camelCase into snake_case; missing values become ""
    val data = (backStackEntry?.arguments?.keySet() ?: emptySet())
        .filterNot { argumentsToIgnore.contains(it) }
        .associateBy({ key ->
            key.fold(StringBuilder()) { acc, c ->
                if (c.isUpperCase()) {
                    // Example: offerId becomes offer_id, and OfferId also becomes offer_id,
                    // because no underscore is added before the first character.
                    if (acc.isNotEmpty()) acc.append('_')
                    acc.append(c.lowercaseChar())
                } else acc.append(c)
            }.toString()
        }, { backStackEntry?.arguments?.get(it) ?: "" })
    // The effect is keyed on the destination only, so tracking reruns when the destination changes
    // but not when only its arguments change.
    LaunchedEffect(currentDestination) {
        trackDestination(currentDestination, selfTrackedDestinations, analytics, data)
    }
}

@Composable
fun SignInOnAuthEvents(navController: NavController) {
    val authManager = koinInject<AuthManager>()
    val events = authManager.events
    // Event content is ignored; each event that is collected leads to Auth(signIn = true).
    collectEffect(events) { navController.navigateToScreen(Screen.Auth(signIn = true)) }
}

fun NavController.navigateToScreen(screen: Screen) {
    // This is read before setStartDestination replaces it, so the pop clears the stack down to and
    // including the old start route; with no start route the pop is skipped.
    val startDestinationRoute = graph.startDestinationRoute
    if (startDestinationRoute != null) {
        popBackStack(startDestinationRoute, inclusive = true)
    }
    // The target screen becomes the graph's start destination
    graph.setStartDestination(screen)
    navigate(screen)
}
