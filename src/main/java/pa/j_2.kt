package pa

import kotlinx.io.Source
import kotlinx.io.readString

/** kotlinx-io's text functions (Utf8Kt) under their shrunk name. */
object j_2 {
    /** The rest of [source] read as UTF-8 (readString). */
    @JvmStatic
    fun e(source: Source): String = source.readString()
}
