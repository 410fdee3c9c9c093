/*
 * Exposes three fixed Compose font weights as constants, so callers need not go through
 * FontWeight's companion.
 */
package U0

import androidx.compose.ui.text.font.FontWeight

/** Compose's font weights (FontWeight.Companion) under their shrunk names. */
object x_2 {
    /**
     * Weight 500.
     */
    @JvmField
    val c: FontWeight = FontWeight.Medium

    /**
     * Weight 700; the k extension below gives 800.
     */
    @JvmField
    val e: FontWeight = FontWeight.Bold
}

/** FontWeight.ExtraBold. */
val x_2.k: FontWeight
    get() = FontWeight.ExtraBold
