/*
 * Holds Arrangement.Start as a static field for Java-style callers.
 */
package C

import androidx.compose.foundation.layout.Arrangement

/** Compose's Arrangement under the shrunk name. */
object Arrangements {
    @JvmField
    val start: Arrangement.Horizontal = Arrangement.Start
}
