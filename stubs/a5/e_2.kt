// Stand-in for Google's transport runtime (com.google.android.datatransport, not a served
// library): two Dagger factories over the application context, under their shrunk name. Kind 1
// provides the package name; kind 0, the backends' creation context, is not part of this build.
package a5

import android.content.Context
import com.google.android.datatransport.runtime.dagger.internal.Factory

class e_2(private val context: Factory, private val kind: Int) : Factory {
    override fun get(): Any? = when (kind) {
        1 -> (context.get() as Context).packageName
        else -> throw UnsupportedOperationException("Google's transport runtime is not part of this build")
    }
}
