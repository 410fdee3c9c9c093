// Stand-in for the Facebook SDK's view hierarchy helpers (com.facebook.appevents.codeless.internal).
package B4

import android.app.Activity
import android.view.View

object f_2 {
    /** The root view of [activity]'s window (getRootView), or null without one. */
    @JvmStatic
    fun b(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
