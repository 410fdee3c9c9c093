/*
 * Builds the bottom navigation bar's content as lambdas that the caller runs in a RowScope or an
 * AnimatedVisibilityScope. The first lambda observes the controller's current back stack entry, so
 * it recomposes after each navigation. It emits one NavigationBarItem per route, in list order. An
 * item is marked selected when its route class appears in the current destination's hierarchy. The
 * second lambda passes the same controller and routes to BottomBar.
 */
package app.home

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.NavigationBarItemDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

/** Items of the bottom navigation bar, one per route. */
internal fun bottomBarContent(
    navController: NavHostController,
    routes: List<HomeRoute>,
): @Composable RowScope.() -> Unit = {
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentDestination = navBackStackEntry?.destination
    routes.forEach { tab ->
        // A tab is selected when any destination in the current hierarchy has its route
        val selected = currentDestination?.hierarchy?.any { it.hasRoute(tab.route::class) } == true
        // The colour set is fixed and identical for every tab, so only the selected flag decides
        // which icon, text and indicator colours apply.
        val colors = NavigationBarItemDefaults.colors(
            selectedIconColor = Color.White,
            selectedTextColor = Color(0xFF434EF0),
            indicatorColor = Color(0xFF5E69FF),
            unselectedIconColor = Color(0xFF5E69FF),
            unselectedTextColor = Color(0xFF434EF0),
        )
        // A badge is drawn only when tab.badge is non-null, so a count of 0 still shows "0". A
        // click calls navigate with no options.
        NavigationBarItem(
            selected = selected,
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
            onClick = { navController.navigate(tab.route) },
            icon = {
                BadgedBox(badge = { tab.badge?.let { Badge { Text(text = it.toString()) } } }) {
                    // The route's name serves as both the visible label and the icon's content
                    // description.
                    Icon(painter = tab.icon, contentDescription = tab.name)
                }
            },
            label = {
                Text(
                    text = tab.name,
                    fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Normal,
                )
            },
            colors = colors,
        )
    }
}

/**
 * Passes the same controller and routes to BottomBar for slots that need an
 * AnimatedVisibilityScope.
 */
internal fun animatedBottomBarContent(
    navController: NavHostController,
    routes: List<HomeRoute>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    BottomBar(navController, routes)
}
