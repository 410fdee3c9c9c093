package animation

import androidx.compose.animation.ExitTransition

/** Compose animation's ExitTransition.Companion (the shared exit transitions). */
typealias ExitTransitions = ExitTransition.Companion

/** ExitTransition.None: no exit animation. */
val ExitTransition.Companion.none: ExitTransition
    get() = ExitTransition.None
