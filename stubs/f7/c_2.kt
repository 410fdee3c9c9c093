// Stand-in for Google's transport runtime (com.google.android.datatransport, not a served library):
// the Dagger factory of the uploader, under its shrunk name.
package f7

import com.google.android.datatransport.runtime.dagger.internal.Factory

/** Builds nothing: the transport runtime is not part of this build. */
class c_2(
    context: Any?,
    backendRegistry: Any?,
    eventStore: Any?,
    workScheduler: Any?,
    executor: Any?,
    guard: Any?,
    clientHealthMetricsStore: Any?,
    kind: Int,
) : Factory {
    /**
     * Always throws, where the runtime's factory returns a new uploader.
     */
    override fun get(): Any? =
        throw UnsupportedOperationException("Google's transport runtime is not part of this build")
}
