/*
 * update writes floatValue, so Compose readers of the state see the new value.
 */
package app.focus

import androidx.compose.runtime.MutableFloatState

/** Something that shows a float kept in [state]. */
interface FloatStateOwner {
    val state: MutableFloatState
}

/** Sets the state's value. */
fun MutableFloatState.update(value: Float) {
    floatValue = value
}
