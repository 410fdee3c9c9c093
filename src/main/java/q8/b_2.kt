package q8

import androidx.compose.runtime.Composer

/** Compose's layout node updates outlined from compiled layouts, under their shrunk name. */
object b_2 {
    /** Remembers the composite key [hash] and applies [value] to the current node with [block]. */
    @JvmStatic
    fun p(hash: Int, composer: Composer, value: Int, block: Function2<Any?, Any?, Unit>) =
        LayoutHelpers.applyKeyHash(hash, composer, value, block)
}
