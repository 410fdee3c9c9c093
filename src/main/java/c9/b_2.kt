package c9

import io.ktor.http.encodeURLParameter

/** Ktor's URL codecs (CodecsKt) under their shrunk name. */
object b_2 {
    /** [value] percent-encoded for a URL parameter, a space as '+' when [spaceToPlus]. */
    @JvmStatic
    fun e(value: String, spaceToPlus: Boolean): String = value.encodeURLParameter(spaceToPlus)
}
