// Stand-in for Dagger's DoubleCheck (not a served library), under its shrunk name: a provider
// that asks its delegate once and hands out that one instance.
package b5

import com.google.android.datatransport.runtime.dagger.internal.Factory

class a_2 private constructor(private var delegate: Factory?) : u9.a_2 {
    private var instance: Any? = null

    @Synchronized
    override fun get(): Any? {
        val d = delegate
        if (d != null) {
            instance = d.get()
            delegate = null
        }
        return instance
    }

    companion object {
        /** [delegate], asked at most once. */
        @JvmStatic
        fun a(delegate: Factory): u9.a_2 = a_2(delegate)
    }
}
