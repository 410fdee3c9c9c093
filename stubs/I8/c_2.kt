// Stand-in for Dagger's InstanceFactory (not a served library), under its shrunk name: a
// provider of one given instance.
package I8

import com.google.android.datatransport.runtime.dagger.internal.Factory

class c_2(private val kind: Int) : Factory {
    /** The instance provided. */
    @JvmField
    var a: Any? = null

    /**
     * Gives null while a is unset; Dagger's InstanceFactory rejects a null instance.
     */
    override fun get(): Any? = a
}
