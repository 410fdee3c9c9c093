/*
 * Holds one value in an AtomicReference, null at first, for reads and writes from any thread.
 */
package app.remote

import java.util.concurrent.atomic.AtomicReference

/** Keeps the latest value a flow delivered. */
class SnapshotCache {
    val latest = AtomicReference<Any?>()
}
