package v2

/** A back stack entry, as the navigation host's compiled parts name it. */
typealias Entry = androidx.navigation.NavBackStackEntry

/** The graph a navigation host shows. */
typealias NavRoutes = androidx.navigation.NavGraph
