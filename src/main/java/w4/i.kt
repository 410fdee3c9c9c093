package w4

import androidx.compose.ui.util.packInts

/** Compose's ui-util helpers under their shrunk name. */
object i {
    /** Packs [val1] into the high 32 bits and [val2] into the low 32 bits (packInts). */
    @JvmStatic
    fun g(val1: Int, val2: Int): Long = packInts(val1, val2)
}
