package W

/** The string concatenations the compiler outlined (StringBuilder appends) under their shrunk name. */
object m_2 {
    /** [prefix] followed by [value]. */
    @JvmStatic
    fun f(value: Int, prefix: String): String = prefix + value
}
