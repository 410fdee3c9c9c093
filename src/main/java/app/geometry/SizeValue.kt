package app.geometry

import androidx.compose.ui.geometry.Size

/** Compose's Size, a width and height packed into one Long. */
typealias SizeValue = Size

/** The packed width and height. */
val Size.packed: Long
    get() = packedValue
