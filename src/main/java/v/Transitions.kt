package v

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.navigation.NavBackStackEntry

// Compose's animation types as the navigation host's compiled transition lambdas name them.

typealias EnterTransition = androidx.compose.animation.EnterTransition

typealias ExitTransition = androidx.compose.animation.ExitTransition

/** The scope of a destination change: from the entry left (initialState) to the entry shown. */
typealias TransitionScope = AnimatedContentTransitionScope<NavBackStackEntry>
