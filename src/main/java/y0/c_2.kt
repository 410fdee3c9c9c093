package y0

/** Kotlin's list builders (CollectionsKt__CollectionsJVMKt) under their shrunk name. */
object c_2 {
    /** listOf(element). */
    @JvmStatic
    fun <T> C(element: T): List<T> = listOf(element)

    /** A new list for buildList to fill (createListBuilder); compiled code fills it untyped. */
    @JvmStatic
    fun s(): MutableList<Any?> = ArrayList()

    /**
     * The read-only list [builder] built (build). Compiled code keeps no element type, so the result
     * is typed to fit the list the caller hands it on as.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun o(builder: List<Any?>): List<Nothing> = builder.toList() as List<Nothing>
}
