/*
 * Static fields for Compose alignments, plus Alignment.Top as an extension property.
 */
package i0

import androidx.compose.ui.Alignment

/** Compose's Alignment constants under their shrunk names. */
object b_2 {
    @JvmField
    val a: Alignment = Alignment.TopStart

    @JvmField
    val b: Alignment = Alignment.TopCenter

    @JvmField
    val c: Alignment = Alignment.TopEnd

    @JvmField
    val e: Alignment = Alignment.Center

    @JvmField
    val l: Alignment = Alignment.BottomCenter

    /**
     * o, q and r are one-axis alignments, for rows and columns, not two-dimensional Alignment
     * values.
     */
    @JvmField
    val o: Alignment.Vertical = Alignment.CenterVertically

    @JvmField
    val q: Alignment.Horizontal = Alignment.Start

    @JvmField
    val r: Alignment.Horizontal = Alignment.CenterHorizontally
}

/** Alignment.Top. */
val b_2.n: Alignment.Vertical
    get() = Alignment.Top
