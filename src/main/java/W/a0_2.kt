package W

import androidx.compose.runtime.FloatState

/** floatValue, read through its getter. */
fun FloatState.f(): Float = floatValue
