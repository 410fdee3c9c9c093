package K

import kotlin.math.ceil

/** Compose text helpers under their shrunk name. */
object Z_2 {
    /** The smallest whole pixel count covering [value] (ceilToIntPx). */
    @JvmStatic
    fun o(value: Float): Int = ceil(value).toInt()
}
