/*
 * Builds a linear gradient from packed offsets and a numeric tile mode.
 */
package p0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode

/**
 * A linear gradient brush (Compose's LinearGradient): [colors] at [stops] from [start] to [end]
 * (packed Offsets); [tileMode] 0 clamps, 1 repeats, 2 mirrors, 3 leaves the rest empty.
 */
fun C_2(colors: List<Color>, stops: List<Float>?, start: Long, end: Long, tileMode: Int): Brush {
    // Any other number, negative ones included, clamps.
    val mode = when (tileMode) {
        1 -> TileMode.Repeated
        2 -> TileMode.Mirror
        3 -> TileMode.Decal
        else -> TileMode.Clamp
    }
    val from = Offset(start)
    val to = Offset(end)
    // Without stops, the colours are spaced evenly.
    return if (stops == null) {
        Brush.linearGradient(colors, from, to, mode)
    } else {
        // zip pairs each stop with a colour and drops the extras: three colours with two stops
        // give two pairs.
        Brush.linearGradient(*stops.zip(colors).toTypedArray(), start = from, end = to, tileMode = mode)
    }
}
