// Stand-in for Google's transport runtime (com.google.android.datatransport, not a served library):
// the Dagger factory of the event database's schema manager.
package com.google.android.datatransport.runtime.scheduling.persistence

import com.google.android.datatransport.runtime.dagger.internal.Factory

/** Builds nothing: the transport runtime is not part of this build. */
class SchemaManager_Factory(context: Any?) : Factory {
    /**
     * The context argument is ignored, whereas the generated Dagger factory builds the schema
     * manager from it.
     */
    override fun get(): Any? =
        throw UnsupportedOperationException("Google's transport runtime is not part of this build")
}
