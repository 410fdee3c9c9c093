// Stand-in for the Facebook SDK's suggested-events ViewObserver
// (com.facebook.appevents.suggestedevents), which watches an activity's view tree for events to
// suggest. Here it watches, but suggests nothing.
package F4

import android.app.Activity
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

class e_2(activity: Activity) : ViewTreeObserver.OnGlobalLayoutListener {
    /** The activity watched. */
    @JvmField
    val a: WeakReference<Activity> = WeakReference(activity)

    /** Whether the observer is registered with the view tree. */
    @JvmField
    val c: AtomicBoolean = AtomicBoolean(false)

    /** Looks at the view tree (process): nothing to suggest here. */
    fun a() {
    }

    /**
     * Runs the empty a(); Facebook's ViewObserver scans the view tree here on each layout.
     */
    override fun onGlobalLayout() {
        a()
    }

    companion object {
        /** The observers by activity hash code. */
        @JvmField
        val d: HashMap<Any?, Any?> = HashMap()
    }
}
