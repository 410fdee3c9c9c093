package v2

/** androidx.navigation's NavDestination under its shrunk name. */
typealias v_2 = androidx.navigation.NavDestination
