package W

import androidx.compose.runtime.MutableIntState

/** Compose's MutableIntState under its shrunk name. */
typealias b0_2 = MutableIntState

/** intValue, read through its getter. */
fun MutableIntState.f(): Int = intValue

/** Sets intValue. */
fun MutableIntState.g(value: Int) {
    intValue = value
}
