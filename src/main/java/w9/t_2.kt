package w9

/** Kotlin's EmptyList under its shrunk name. */
object t_2 {
    /** The empty list. */
    @JvmField
    val a: List<Nothing> = emptyList()
}
