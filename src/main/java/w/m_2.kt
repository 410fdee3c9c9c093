/*
 * Two extensions on Compose's AnimationState: one returns it as the State it already is, the other
 * reads isRunning and writes it through reflection.
 */
package w

import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.State

/** The animation's current value, as state. */
val AnimationState<*, *>.b: State<Any?>
    get() = this

/**
 * Whether the animation is running. Its setter is internal to Compose, which this calls as
 * Compose's own animate() does when it is cancelled.
 */
var AnimationState<*, *>.f: Boolean
    get() = isRunning
    set(value) {
        // The internal setter is reached by its JVM name, which carries the module suffix, and is
        // looked up again on each set.
        AnimationState::class.java.getMethod("setRunning\$animation_core", Boolean::class.javaPrimitiveType)
            .invoke(this, value)
    }
