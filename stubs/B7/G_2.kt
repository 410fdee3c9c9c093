// Stand-in for Google's transport runtime (com.google.android.datatransport, not a served library):
// the Dagger factory of the default scheduler, under its shrunk name.
package B7

import com.google.android.datatransport.runtime.dagger.internal.Factory

/** Builds nothing: the transport runtime is not part of this build. */
class G_2(
    executor: Any?,
    backendRegistry: Any?,
    workScheduler: Any?,
    eventStore: Any?,
    guard: Any?,
    kind: Int,
) : Factory {
    /**
     * Always throws; Dagger's generated factory builds the scheduler from its arguments.
     */
    override fun get(): Any? =
        throw UnsupportedOperationException("Google's transport runtime is not part of this build")
}
