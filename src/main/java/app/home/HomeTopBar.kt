/*
 * Shows the home header unless the current destination matches one of fullScreenRoutes. The
 * destination is read from the back stack as state, so the bar recomposes after each navigation.
 * The counts come from the optional HomeUiState, and each tap on the header navigates to a Screen
 * route.
 */
package app.home

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import co.garvidex.app.navigation.Screen

/**
 * The home screen's top bar: the balance, the menu (the profile) and the
 * notifications with their unread count, from [badgeCounts]; hidden on the full-screen routes.
 */
@Composable
fun HomeTopBar(navController: NavHostController, viewModel: HomeViewModel, badgeCounts: HomeUiState?) {
    val backStackEntry by navController.currentBackStackEntryAsState()
    val destination = backStackEntry?.destination
    // A null destination matches no route, so the bar stays visible before the first back stack
    // entry exists.
    AnimatedVisibility(visible = fullScreenRoutes.none { destination?.hasRoute(it) == true }) {
        // Without a UI state, both counts fall back to 0.
        HomeHeader(
            coins = badgeCounts?.balance ?: 0,
            tickets = badgeCounts?.unreadNotificationsCount ?: 0,
            onCoinsClick = { navController.navigate(Screen.Cashout) },
            onTicketsClick = { navController.navigate(Screen.Notifications) },
            onProfileClick = { navController.navigate(Screen.ViewProfile) },
        )
    }
}

/**
 * The top bar's header (BalanceHeader): [coins] is the balance, [tickets] the unread
 * notifications; a tap on the balance opens Cashout, on the bell the notifications, on the menu
 * the profile.
 */
@Composable
internal fun HomeHeader(
    coins: Int,
    tickets: Int,
    onCoinsClick: () -> Unit,
    onTicketsClick: () -> Unit,
    onProfileClick: () -> Unit,
) {
    // Maps the callbacks onto BalanceHeader's named parameters: the badge is the tickets tap and
    // the icon button is the profile tap.
    BalanceHeader(coins, tickets, onBadgeClick = onTicketsClick, onIconButtonClick = onProfileClick, onBalanceClick = onCoinsClick)
}
