/*
 * Keeps the writer list in one AtomicReference. size, isEmpty and iterator each read one snapshot,
 * and update swaps in the lists that a change function builds.
 */
package registry

import writers.AppLogWriter
import java.util.concurrent.atomic.AtomicReference

/**
 * The logger's writers. The list is replaced as a whole on each change, so a log call that is
 * iterating never sees a half-made list.
 */
class WriterRegistry : Iterable<AppLogWriter> {
    private val writers = AtomicReference<List<AppLogWriter>>(emptyList())

    fun size(): Int = writers.get().size

    fun isEmpty(): Boolean = writers.get().isEmpty()

    /**
     * Applies [change] to the list [times] times, each time as one atomic swap.
     */
    fun update(times: Int, change: (List<AppLogWriter>) -> List<AppLogWriter>) {
        // updateAndGet may call change again under contention, so change must return a new list
        // without side effects; times 0 changes nothing.
        repeat(times) { writers.updateAndGet(change) }
    }

    override fun iterator(): Iterator<AppLogWriter> = writers.get().iterator()
}
