/*
 * Reaches private members of DataStoreImpl through reflection: one getter for its in-memory cache,
 * and one suspend call that rereads the file.
 */
package app.datastore

import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The store's in-memory cache (private in DataStoreImpl). */
internal val DataStoreImpl<*>.stateHolder: DataStoreInMemoryCache<*>
    get() = DataStoreImpl::class.java.getDeclaredField("inMemoryCache")
        .apply { isAccessible = true }
        .get(this) as DataStoreInMemoryCache<*>

/**
 * Reads [store]'s file again and updates its cache, under the file lock when [requireLock]
 * (DataStoreImpl's private readDataAndUpdateCache).
 */
internal suspend fun DataStoreImpl.Companion.refresh(store: DataStoreImpl<*>, requireLock: Boolean): Any? {
    // Kotlin passes a suspend function's continuation as a trailing parameter, so the lookup names
    // Boolean and Continuation; it is repeated on every call.
    val read = DataStoreImpl::class.java.getDeclaredMethod(
        "readDataAndUpdateCache",
        Boolean::class.javaPrimitiveType,
        kotlin.coroutines.Continuation::class.java,
    ).apply { isAccessible = true }
    // invoke returns COROUTINE_SUSPENDED when the read suspends; that value passes up, so this
    // function waits on the same continuation.
    return suspendCoroutineUninterceptedOrReturn { continuation -> read.invoke(store, requireLock, continuation) }
}
