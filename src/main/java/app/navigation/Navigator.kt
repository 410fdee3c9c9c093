/*
 * Aliases Navigation Compose's navigator and destination types and wraps their members in
 * extensions. isPopping exposes the navigator's isPop state, and completeTransition forwards to
 * onTransitionComplete. The Transition helpers give the current and target back stack entries,
 * while state() and invoke() return their receiver unchanged.
 */
package app.navigation

import androidx.compose.runtime.State
import androidx.compose.animation.core.Transition
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavGraphNavigator
import androidx.navigation.compose.ComposeNavigator

// Navigation Compose's navigator and destinations as the navigation host's compiled parts name them.

/** The navigator of composable destinations. */
typealias Navigator = ComposeNavigator

/** A composable destination. */
typealias ComposeDestination = ComposeNavigator.Destination

/** A nested graph of composable destinations. */
internal typealias HostedDestination = ComposeNavGraphNavigator.ComposeNavGraph

/** Whether the navigator is popping (a back navigation is running). */
val Navigator.isPopping: State<Boolean> get() = isPop

/** The navigator, as the state its transitions complete on. */
fun Navigator.state(): Navigator = this

/** Marks [entry]'s transition complete. */
fun Navigator.completeTransition(entry: NavBackStackEntry) = onTransitionComplete(entry)

/** The entry a transition scope's initialState / targetState holds, read as the compiled call does. */
internal operator fun NavBackStackEntry.invoke(): NavBackStackEntry = this

/** The transition itself, whose [current] entry is the one shown now. */
val Transition<NavBackStackEntry>.state: Transition<NavBackStackEntry> get() = this

/** The entry shown now. */
fun Transition<NavBackStackEntry>.current(): NavBackStackEntry = currentState

/** The entry the transition goes to. */
val Transition<NavBackStackEntry>.target: State<NavBackStackEntry>
    get() = object : State<NavBackStackEntry> {
        // targetState is read on every access, so this State reports the transition's present
        // target rather than a value captured when target was read.
        override val value: NavBackStackEntry get() = targetState
    }
