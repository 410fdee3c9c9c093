package app.home

import androidx.compose.ui.graphics.painter.Painter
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
    val icon: Painter,
    val badge: Int?,
) {
    /** The tab's label (the bottom bar's name for [name]). */
    val label: String get() = name

    /** The count on the tab's badge (the bottom bar's name for [badge]). */
    val badgeCount: Int? get() = badge
}
