package w9

/**
 * Kotlin array helpers under their shrunk name.
 */
object D_2 {
    /** The read-only set of [elements], in their order (kotlin's Array.toSet). */
    @JvmStatic
    fun <T> Y(elements: Array<out T>): Set<T> = elements.toSet()
}
