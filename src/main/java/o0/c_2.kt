package o0

import androidx.compose.ui.geometry.Offset

/** Compose's Offset under its shrunk name. */
typealias c_2 = Offset

/** The packed x and y. */
val Offset.a: Long
    get() = packedValue
