package app.datastore

import androidx.datastore.core.Data
import androidx.datastore.core.DataStoreImpl
import androidx.datastore.core.DataStoreInMemoryCache
import androidx.datastore.core.Final
import androidx.datastore.core.ReadException
import androidx.datastore.core.State
import androidx.datastore.core.UnInitialized
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** DataStore's State of its in-memory cache. */
internal typealias StoreState = State<*>

/** DataStore's ReadException state: the last read failed. */
internal typealias FailedState = ReadException<*>

/** DataStore's Data state: the value read. */
internal typealias LoadedState = Data<*>

/** DataStore's UnInitialized state: nothing read yet. */
internal typealias UninitializedState = UnInitialized

/** DataStore's Final state: the store is closed. */
internal typealias UnreadableState = Final<*>

/** DataStore's single-process store (DataStoreImpl). */
internal typealias StoreImpl = DataStoreImpl<*>

/** The error of the failed read. */
internal val ReadException<*>.error: Throwable
    get() = readException

/** The store's in-memory cache (private in DataStoreImpl). */
internal val DataStoreImpl<*>.stateHolder: DataStoreInMemoryCache<*>
    get() = DataStoreImpl::class.java.getDeclaredField("inMemoryCache")
        .apply { isAccessible = true }
        .get(this) as DataStoreInMemoryCache<*>

/** The cached state. */
internal fun DataStoreInMemoryCache<*>.current(): State<*> = currentState

/**
 * Reads [store]'s file again and updates its cache, under the file lock when [requireLock]
 * (DataStoreImpl's private readDataAndUpdateCache).
 */
internal suspend fun DataStoreImpl.Companion.refresh(store: DataStoreImpl<*>, requireLock: Boolean): Any? {
    val read = DataStoreImpl::class.java.getDeclaredMethod(
        "readDataAndUpdateCache",
        Boolean::class.javaPrimitiveType,
        kotlin.coroutines.Continuation::class.java,
    ).apply { isAccessible = true }
    return suspendCoroutineUninterceptedOrReturn { continuation -> read.invoke(store, requireLock, continuation) }
}
