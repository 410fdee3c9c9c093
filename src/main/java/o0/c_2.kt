package o0

import androidx.compose.ui.geometry.Offset

/** The packed x and y. */
val Offset.a: Long
    get() = packedValue
