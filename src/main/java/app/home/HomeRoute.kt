package app.home

import androidx.compose.ui.graphics.vector.ImageVector
import co.garvidex.app.navigation.Screen

/**
 * Represents a bottom navigation route item.
 *
 * @property name Display label of the route
 * @property route Screen to navigate to
 * @property icon Icon displayed for the route
 * @property badge Optional badge count
 */
data class HomeRoute(
    val name: String,
    val route: Screen,
    val icon: ImageVector,
    val badge: Int?,
)
