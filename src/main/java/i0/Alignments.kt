/*
 * Exposes Compose's vertical centre alignment as a static field.
 */
package i0

import androidx.compose.ui.Alignment

/** Compose's Alignment under the shrunk name. */
object Alignments {
    @JvmField
    val centerVertically: Alignment.Vertical = Alignment.CenterVertically
}
