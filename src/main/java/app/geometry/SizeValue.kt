package app.geometry

import androidx.compose.ui.geometry.Size

/** The packed width and height. */
val Size.packed: Long
    get() = packedValue
