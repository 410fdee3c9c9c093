package p0

import androidx.compose.ui.graphics.Color

/** Compose's colour helpers (ColorKt) in compiled form: a Color travels as its packed Long. */
object ColorUtils {
    /** Color(argb), packed. */
    @JvmStatic
    fun color(argb: Long): Long = Color(argb).value.toLong()
}
