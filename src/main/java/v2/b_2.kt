package v2

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/** androidx.navigation's lambdas without captures under their shrunk name. */
object b_2 {
    /** A graph's start destination, or null for a plain destination (NavGraph.findStartDestination's step). */
    @JvmField
    val n: (NavDestination) -> NavDestination? = { if (it is NavGraph) it.findNode(it.startDestinationId) else null }
}
