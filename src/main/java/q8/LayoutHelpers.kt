/*
 * Holds one node update step. applyKeyHash first records the key hash through
 * updateRememberedValue. It then hands value and the current node to block through the composer's
 * apply.
 */
package q8

import androidx.compose.runtime.Composer

/** Compose's layout node updates outlined from compiled layouts. */
object LayoutHelpers {
    /** Remembers the composite key [hash] and applies [value] to the current node with [block]. */
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: Composer, value: Int, block: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply<Any?, Any?>(value) { block(this, it) }
    }
}
