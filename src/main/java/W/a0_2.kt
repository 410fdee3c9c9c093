package W

import androidx.compose.runtime.FloatState

/** Compose's FloatState under its shrunk name. */
typealias a0_2 = FloatState

/** floatValue, read through its getter. */
fun FloatState.f(): Float = floatValue
