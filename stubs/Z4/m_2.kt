// Stand-in for Google's transport runtime (com.google.android.datatransport, not a served
// library): its execution module, under its shrunk name.
package Z4

import com.google.android.datatransport.runtime.dagger.internal.Factory
import java.util.concurrent.Executors

object m_2 {
    /** Provides the executor the runtime works on: a single thread. */
    @JvmField
    val a: Factory = object : Factory {
        override fun get(): Any? = Executors.newSingleThreadExecutor()
    }
}
