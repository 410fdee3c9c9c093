/*
 * Holds a list of timeouts sorted by deadline, shared by all instances through companion fields: a
 * lock, a condition for wake-ups, the head node and the idle limit. Each instance is a node with
 * its own state, next link and fire time. The watchdog fires a node by calling timedOut, which
 * subclasses override.
 */
package Ca

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import okio.Timeout

/**
 * A timeout that a watchdog thread ([c_2]) fires in the background (Okio's AsyncTimeout, whose
 * queue is private there). Scheduled nodes form a list starting at [l], sorted by time left;
 * PlatformFactory.scheduleTimeout and awaitTimeout keep it.
 */
open class f_2 : Timeout() {
    /** The node's state: 2 once the watchdog has taken it off the queue. */
    @JvmField
    var e: Int = 0

    /** The next node in the queue. */
    @JvmField
    var f: f_2? = null

    /** When this node times out, in System.nanoTime terms. */
    @JvmField
    var g: Long = 0L

    /** The deadline set on this timeout. */
    fun c(): Long = deadlineNanoTime()

    /** Called on the watchdog thread when this node's time is up. */
    open fun timedOut() {
    }

    /**
     * The idle limit is 60 seconds: j is 60000 ms and k is 60000000000 ns. l is set back to null
     * when the watchdog stops.
     */
    companion object {
        /** Guards the queue. */
        @JvmField
        val h: ReentrantLock = ReentrantLock()

        /** Signalled when the front of the queue changes. */
        @JvmField
        val i: Condition = h.newCondition()

        /** How long the watchdog waits on an empty queue before it stops, in milliseconds. */
        @JvmField
        val j: Long = TimeUnit.SECONDS.toMillis(60)

        /** [j] in nanoseconds. */
        @JvmField
        val k: Long = TimeUnit.MILLISECONDS.toNanos(j)

        /** The queue's head node; null while no watchdog runs. */
        @JvmField
        var l: f_2? = null
    }
}
