package w

import androidx.compose.animation.core.Transition
import androidx.navigation.NavBackStackEntry

/** The navigation host's transition between back stack entries. */
typealias NavigatorState = Transition<NavBackStackEntry>
