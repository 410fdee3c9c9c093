// Stand-in for Google's transport runtime (com.google.android.datatransport, not a served library):
// the Dagger factory of the work initializer.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import com.google.android.datatransport.runtime.dagger.internal.Factory

/** Builds nothing: the transport runtime is not part of this build. */
class WorkInitializer_Factory(
    executor: Any?,
    eventStore: Any?,
    workScheduler: Any?,
    guard: Any?,
) : Factory {
    /**
     * The constructor arguments are ignored, whereas the generated Dagger factory builds the
     * initializer from them.
     */
    override fun get(): Any? =
        throw UnsupportedOperationException("Google's transport runtime is not part of this build")
}
