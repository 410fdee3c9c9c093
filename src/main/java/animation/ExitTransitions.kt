package animation

import androidx.compose.animation.ExitTransition

/** ExitTransition.None: no exit animation. */
val ExitTransition.Companion.none: ExitTransition
    get() = ExitTransition.None
