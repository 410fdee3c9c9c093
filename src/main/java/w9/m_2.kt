package w9

/** Kotlin's collection builders (CollectionsKt) under their shrunk name. */
object m_2 {
    /** listOf(*elements). */
    @JvmStatic
    fun <T> Z(elements: Array<out T>): List<T> = listOf(*elements)
}
