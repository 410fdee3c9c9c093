package app.tracking

import android.view.View
import java.lang.ref.WeakReference

/**
 * Holds a weak reference to a matched [View] together with its view map key.
 */
internal class ViewMapping(view: View, val viewMapKey: String) {
    /**
     * Held weakly so this mapping does not keep the view alive; view returns null once it is
     * collected.
     */
    val viewRef = WeakReference(view)
    val view: View? get() = viewRef.get()
}
