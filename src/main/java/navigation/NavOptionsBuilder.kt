package navigation

/** Navigation's NavOptionsBuilder. */
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
