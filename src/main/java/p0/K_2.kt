package p0

import androidx.compose.ui.graphics.Color

/** Compose's colour functions (ColorKt) under their shrunk name: a Color travels as its packed Long. */
object K_2 {
    /** Color(argb), packed. */
    @JvmStatic
    fun e(argb: Long): Long = ColorUtils.color(argb)

    /** Color(argb) from an Int, packed. */
    @JvmStatic
    fun c(argb: Int): Long = Color(argb).value.toLong()
}

/** RectangleShape (RectangleShapeKt). */
val K_2.a: androidx.compose.ui.graphics.Shape
    get() = androidx.compose.ui.graphics.RectangleShape
