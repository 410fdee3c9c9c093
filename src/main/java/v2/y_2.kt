package v2

/** androidx.navigation's NavGraph under its shrunk name. */
typealias y_2 = androidx.navigation.NavGraph
