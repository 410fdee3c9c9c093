package collections

/**
 * Array-to-set conversion under the name the resource factories use.
 */
object ArraySets {
    /** The read-only set of [elements], in their order (kotlin's Array.toSet). */
    @JvmStatic
    fun <T> toSet(vararg elements: T): Set<T> = elements.toSet()
}
