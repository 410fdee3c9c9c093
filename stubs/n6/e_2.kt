// Stand-in for a Google Play services thread helper (not a served library), under its shrunk name.
package n6

import android.os.Looper

object e_2 {
    /** True on the main thread. */
    @JvmStatic
    fun l(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
