package animation

import androidx.compose.animation.EnterTransition

/** EnterTransition.None: no enter animation. */
val EnterTransition.Companion.none: EnterTransition
    get() = EnterTransition.None
