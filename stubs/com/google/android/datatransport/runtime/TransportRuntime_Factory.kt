// Stand-in for Google's transport runtime (com.google.android.datatransport, not a served library):
// the Dagger factory of the transport runtime.
package com.google.android.datatransport.runtime

import com.google.android.datatransport.runtime.dagger.internal.Factory

/** Builds nothing: the transport runtime is not part of this build. */
class TransportRuntime_Factory(scheduler: Any?, uploader: Any?, initializer: Any?) : Factory {
    /**
     * The constructor arguments are ignored, whereas the generated Dagger factory builds the
     * runtime from them.
     */
    override fun get(): Any? =
        throw UnsupportedOperationException("Google's transport runtime is not part of this build")
}
