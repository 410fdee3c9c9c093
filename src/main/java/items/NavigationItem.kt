package items

import app.home.HomeRoute
import co.garvidex.app.navigation.Screen

/** A tab of the home screen's bottom bar, as SwitchableAction's tab click (kind 8) names it. */
typealias NavigationItem = HomeRoute

/** The screen the tab opens (its route). */
val HomeRoute.screen: Screen
    get() = route
