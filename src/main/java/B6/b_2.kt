package B6

/**
 * Kotlin collection and unit helpers under their shrunk names.
 */
object b_2 {
    /** The read-only set holding only [element] (kotlin's setOf(element)). */
    @JvmStatic
    fun <T> Q(element: T): Set<T> = setOf(element)
}
