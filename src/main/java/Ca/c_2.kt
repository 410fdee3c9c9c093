/*
 * Loops on the watchdog thread, taking the next expired node under the shared lock and firing it
 * after the lock is released.
 */
package Ca

import app.platform.compat.PlatformFactory
import kotlin.concurrent.withLock

/**
 * The watchdog thread of [f_2] (Okio's AsyncTimeout.Watchdog): fires each node as its time comes
 * and stops once the queue has stayed empty for the idle timeout.
 */
class c_2(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            // An interrupt during the wait is swallowed and the loop starts over.
            try {
                var timedOut: f_2? = null
                // awaitTimeout runs under f_2.h, but timedOut is called only after the lock is
                // released, so a slow callback does not block scheduling.
                f_2.h.withLock {
                    timedOut = PlatformFactory.awaitTimeout()
                    // The head itself means the queue stayed idle: stop, and let the next schedule
                    // start a new watchdog.
                    if (timedOut === f_2.l) {
                        f_2.l = null
                        return
                    }
                }
                timedOut?.timedOut()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
