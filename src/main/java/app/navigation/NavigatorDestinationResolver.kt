/*
 * Chooses the enter or exit transition for a navigation change from two supplied factories.
 * switchId 0 builds an EnterTransition from the initial entry, any other value an ExitTransition
 * from the target entry. When the navigator is not popping and isStateSet(backstack) is false,
 * flagDialog makes the transition; otherwise screen does. Both factories receive the same
 * AnimatedContentTransitionScope and their result is cast to the expected transition type.
 */
package app.navigation

import androidx.compose.runtime.State
import c7.isStateSet
import kotlin.jvm.internal.Lambda
import app.ui3.Hierarchy
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

class NavigatorDestinationResolver(
    @JvmField val navigatorState: Navigator,
    @JvmField val screen: Function1<Any?, Any?>,
    @JvmField val flagDialog: Function1<Any?, Any?>,
    @JvmField val backstack: State<Boolean>,
    @JvmField val switchId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        // switchId is fixed at construction, so one instance always yields one kind of transition.
        return when (switchId) {
            0 -> {
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                // The entry's destination must be a ComposeDestination, or this cast throws.
                val dataEntry = (scope.initialState() as NavBackStackEntry).destination as ComposeDestination
                val transition: EnterTransition
                // isPopping must hold a Boolean. A plain push with isStateSet(backstack) false
                // uses flagDialog; a pop, or a set backstack state, uses screen.
                if (!(navigatorState.isPopping.value as Boolean) && !isStateSet(backstack)) {
                    // Walk the destination's hierarchy
                    for (destination in Hierarchy.of(dataEntry)) {
                        if (destination is ComposeDestination) {
                            destination.javaClass
                            continue
                        }
                        if (destination is HostedDestination) {
                            destination.javaClass
                        }
                    }
                    // The factory result must be an EnterTransition, or the cast throws.
                    transition = flagDialog(scope) as EnterTransition
                } else {
                    for (destination in Hierarchy.of(dataEntry)) {
                        if (destination is ComposeDestination) {
                            destination.javaClass
                            continue
                        }
                        if (destination is HostedDestination) {
                            destination.javaClass
                        }
                    }
                    transition = screen(scope) as EnterTransition
                }
                transition
            }
            else -> {
                val scope = p1 as AnimatedContentTransitionScope<NavBackStackEntry>
                // The exit branch inspects the target entry rather than the initial one.
                val dataEntry = (scope.targetState() as NavBackStackEntry).destination as ComposeDestination
                val transition: ExitTransition
                if (!(navigatorState.isPopping.value as Boolean) && !isStateSet(backstack)) {
                    for (destination in Hierarchy.of(dataEntry)) {
                        if (destination is ComposeDestination) {
                            destination.javaClass
                            continue
                        }
                        if (destination is HostedDestination) {
                            destination.javaClass
                        }
                    }
                    // Same rule as the enter branch: flagDialog only when neither popping nor
                    // isStateSet(backstack).
                    transition = flagDialog(scope) as ExitTransition
                } else {
                    for (destination in Hierarchy.of(dataEntry)) {
                        if (destination is ComposeDestination) {
                            destination.javaClass
                            continue
                        }
                        if (destination is HostedDestination) {
                            destination.javaClass
                        }
                    }
                    transition = screen(scope) as ExitTransition
                }
                transition
            }
        }
    }
}
