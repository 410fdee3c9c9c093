package E0

import androidx.compose.ui.layout.LayoutCoordinates

/** size, as its packed Long (width in the high 32 bits, height in the low 32). */
fun LayoutCoordinates.O(): Long = size.packedValue
