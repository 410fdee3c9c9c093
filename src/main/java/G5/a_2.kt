package G5

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Compose helpers merged under one shrunk name. */
object a_2 {
    /** BorderStroke(width, color): a [width] dp border in the packed [color]. */
    @JvmStatic
    fun a(color: Long, width: Int): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    /** TextOverflow equality on the overflow values. */
    @JvmStatic
    fun o(overflow: Int, other: Int): Boolean = overflow == other
}

/** instant.toLocalDateTime(timeZone) (kotlinx-datetime). */
fun a_2.C(instant: kotlinx.datetime.Instant, timeZone: kotlinx.datetime.TimeZone): kotlinx.datetime.LocalDateTime =
    with(timeZone) { instant.toLocalDateTime() }
