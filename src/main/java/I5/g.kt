package I5

/** Kotlin's range helpers (RangesKt) under their shrunk name. */
object g {
    /** value.coerceIn(minimum, maximum). */
    @JvmStatic
    fun u(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)
}
