package animation

/** Compose animation's AnimatedContentTransitionScope (the scope of a navigation transition). */
typealias TransitionScope<S> = androidx.compose.animation.AnimatedContentTransitionScope<S>
