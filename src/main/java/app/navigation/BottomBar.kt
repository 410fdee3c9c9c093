/*
 * Exposes the home screen's bottom bar under the names another package uses. BottomNavigationBar
 * draws BottomBar for the given tabs. hiddenBottomBarRoutes reads bottomBarRoutes again on every
 * access.
 */
package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import app.home.BottomBar
import app.home.HomeRoute
import app.home.bottomBarRoutes

// The home screen's bottom bar (app/home/AppNavigation.kt) under the names app.offers.AnimatedBottomBar gives it.

/** The bar's tabs. */
typealias BottomBarState = List<HomeRoute>

/** The destinations on which the bar is hidden. */
val hiddenBottomBarRoutes get() = bottomBarRoutes

/** The bar; the tab shown selected follows the back stack, so [selectedTab] is not read. */
@Composable
fun BottomNavigationBar(navController: NavHostController, state: BottomBarState, selectedTab: MutableState<Int>) {
    BottomBar(navController, state)
}
