/*
 * Supplies identically named lowest-priority threads.
 */
package f2

import java.util.concurrent.ThreadFactory

/**
 * Makes the low-priority background threads of emoji2's loading executor (its
 * ConcurrencyHelpers thread factory, package-private there), each named [name].
 */
class a_2(private val name: String) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread {
        val thread = Thread(runnable, name)
        // MIN_PRIORITY is 1, the lowest Java allows; daemon status is inherited from the creating
        // thread.
        thread.priority = Thread.MIN_PRIORITY
        return thread
    }
}
