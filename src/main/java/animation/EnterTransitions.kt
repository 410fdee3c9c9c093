package animation

import androidx.compose.animation.EnterTransition

/** Compose animation's EnterTransition.Companion (the shared enter transitions). */
typealias EnterTransitions = EnterTransition.Companion

/** EnterTransition.None: no enter animation. */
val EnterTransition.Companion.none: EnterTransition
    get() = EnterTransition.None
