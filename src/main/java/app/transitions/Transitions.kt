/*
 * Names Compose's no-op enter and exit transitions, so call sites can switch animations off by
 * name.
 */
package app.transitions

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

/** Compose's enter transitions. */
object EnterEffect {
    /**
     * A getter, so each read returns Compose's shared None value.
     */
    val none: EnterTransition get() = EnterTransition.None
}

/** Compose's exit transitions. */
object ExitEffect {
    val none: ExitTransition get() = ExitTransition.None
}
