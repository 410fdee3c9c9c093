// Stand-in for the Facebook SDK's FacebookSdk (com.facebook:facebook-core), which holds the SDK's
// settings and its background executor.
package s4

import java.util.concurrent.Executor
import java.util.concurrent.Executors

object v_2 {
    /** The Facebook domain the SDK talks to (getFacebookDomain). */
    @JvmField
    var q: String = "facebook.com"

    private val executor: Executor = Executors.newCachedThreadPool()

    /** The SDK's background executor (getExecutor). */
    @JvmStatic
    fun c(): Executor = executor
}
