package app.navigation

/** Navigation's back stack entry. */
typealias RouteEntry = androidx.navigation.NavBackStackEntry
