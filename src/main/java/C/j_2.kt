/*
 * Holds the Start and Top arrangements as static fields for Java-style callers.
 */
package C

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement constants under their shrunk names. */
object j_2 {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top
}
