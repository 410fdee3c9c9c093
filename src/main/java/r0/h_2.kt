/*
 * Builds a Stroke from plain numbers. Each set bit of defaults replaces the given value with
 * Stroke's default, and the cap and join Ints are mapped by index.
 */
package r0

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * Compose's Stroke draw style: bit 1 of [defaults] leaves the miter, bit 2 the cap and bit 3 the
 * join at Stroke's defaults (bit 4 is the path effect, never passed).
 */
fun h_2(width: Float, miter: Float, cap: Int, join: Int, defaults: Int): Stroke = Stroke(
    width = width,
    miter = if (defaults and 2 != 0) Stroke.DefaultMiter else miter,
    cap = if (defaults and 4 != 0) Stroke.DefaultCap else capOf(cap),
    join = if (defaults and 8 != 0) Stroke.DefaultJoin else joinOf(join),
)

/**
 * 0 and any unknown value give Butt; for example, 5 gives Butt.
 */
private fun capOf(value: Int) = when (value) {
    1 -> StrokeCap.Round
    2 -> StrokeCap.Square
    else -> StrokeCap.Butt
}

/**
 * Same scheme as capOf: 0 or any unknown value gives Miter.
 */
private fun joinOf(value: Int) = when (value) {
    1 -> StrokeJoin.Round
    2 -> StrokeJoin.Bevel
    else -> StrokeJoin.Miter
}
