package B6

/**
 * Kotlin collection and unit helpers under their shrunk names.
 */
object b_2 {
    /** The read-only set holding only [element] (kotlin's setOf(element)). */
    @JvmStatic
    fun <T> Q(element: T): Set<T> = setOf(element)
}

/** value.sp, packed as TextUnits packs it: the sp type bit over the value's float bits. */
fun b_2.x(value: Int): Long = 0x1_0000_0000L or (value.toFloat().toRawBits().toLong() and 0xFFFF_FFFFL)

/** lazy(mode, initializer). */
fun <T> b_2.E(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = lazy(mode, initializer)

/** TextUnit.isUnspecified on the packed value: no unit type in the high bits. */
fun b_2.C(packed: Long): Boolean = packed and 0xFF_0000_0000L == 0L
