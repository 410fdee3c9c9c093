/*
 * Exposes the empty Modifier as a static field for callers.
 */
package i0

import androidx.compose.ui.Modifier

/** Compose's Modifier companion under the shrunk name. */
object Modifiers {
    @JvmField
    val empty: Modifier = Modifier
}
