/*
 * Reads and writes the Int held by a MutableIntState without boxing it.
 */
package W

import androidx.compose.runtime.MutableIntState

/** intValue, read through its getter. */
fun MutableIntState.f(): Int = intValue

/** Sets intValue. */
fun MutableIntState.g(value: Int) {
    // This is a snapshot write, so readers of intValue recompose.
    intValue = value
}
