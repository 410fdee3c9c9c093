/*
 * A change function for WriterRegistry.update. invoke copies the current list and inserts writer
 * at index, clamped to the size, and leaves the input list untouched.
 */
package setup

import writers.AppLogWriter

/**
 * A change to the logger's writer list: kind 2 inserts [writer] at [index], or at the end when the
 * list has become shorter since the index was read.
 */
class WriterUpdate(
    @JvmField val index: Int,
    @JvmField val writer: AppLogWriter,
    @JvmField val kind: Int,
) : (List<AppLogWriter>) -> List<AppLogWriter> {
    /**
     * For example, index 5 on a 3-item list inserts at position 3, the end.
     */
    override fun invoke(writers: List<AppLogWriter>): List<AppLogWriter> =
        writers.toMutableList().apply { add(index.coerceAtMost(size), writer) }
}
