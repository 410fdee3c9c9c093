package items

import app.home.HomeRoute
import co.garvidex.app.navigation.Screen

/** The screen the tab opens (its route). */
val HomeRoute.screen: Screen
    get() = route
