/*
 * A function object whose invoke branches on the kind set at construction: kind 4 returns null
 * whatever the index, and any other kind throws.
 */
package Ea

/**
 * Lambdas of one Int argument, the one [kind] picks (a lambda group); [items] and [flag] are what
 * the lambda captured.
 */
class U_2(private val kind: Int, private val items: Any?, private val flag: Boolean) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = when (kind) {
        // The content type of a lazy list item made by items(list): one type for all, null.
        4 -> null
        else -> throw IllegalArgumentException("No lambda of kind $kind")
    }
}
