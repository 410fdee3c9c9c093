// Stand-in for the Facebook SDK's CrashShieldHandler (com.facebook.internal.instrument.crashshield),
// which the SDK's own classes guard their entry points with.
package M4

import java.util.Collections
import java.util.WeakHashMap

/**
 * Remembers the objects (instances or classes) whose guarded code has thrown: their guarded
 * blocks are skipped from then on.
 */
object a_2 {
    private val crashing: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap())

    /** True when guarded code of [o] has thrown before (isObjectCrashing). */
    @JvmStatic
    fun b(o: Any): Boolean = synchronized(crashing) { o in crashing }

    /** Records that guarded code of [o] threw [t] (handleThrowable); [t] is not rethrown. */
    @JvmStatic
    fun a(t: Throwable, o: Any) {
        // Unlike Facebook's handler, records with no enabled check and reports nothing.
        synchronized(crashing) { crashing.add(o) }
    }
}
