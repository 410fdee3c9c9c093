package E0

import androidx.compose.ui.layout.LayoutCoordinates

/** Compose's LayoutCoordinates under its shrunk name. */
typealias r_2 = LayoutCoordinates

/** size, as its packed Long (width in the high 32 bits, height in the low 32). */
fun LayoutCoordinates.O(): Long = size.packedValue
