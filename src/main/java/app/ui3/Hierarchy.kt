/*
 * Gives the chain from a destination up through the graphs that contain it, as the navigation
 * library's lazy hierarchy sequence.
 */
package app.ui3

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** A destination's hierarchy: the destination and the graphs holding it. */
object Hierarchy {
    fun of(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
