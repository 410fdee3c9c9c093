package app.tracking

import android.view.View
import android.widget.AdapterView
import app.tracking.model.EventBinding
import java.lang.ref.WeakReference

/**
 * A wrapper for [AdapterView.OnItemClickListener] that dispatches item click events
 * with associated [EventBinding] metadata.
 */
internal class ItemClickListenerWrapper : AdapterView.OnItemClickListener {
    var originalListener: AdapterView.OnItemClickListener? = null
    var listenerAttached = false
    var eventBinding: EventBinding? = null
    lateinit var hostViewRef: WeakReference<AdapterView<*>?>
    lateinit var parentViewRef: WeakReference<View?>

    /**
     * Invokes the original item click listener, then logs the corresponding analytics event.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        // There is no try/catch here, so a throwable from the original listener or the logger
        // reaches the caller.
        originalListener?.onItemClick(parent, view, position, id)
        // Both references are lateinit and throw if read before assignment; the event is logged
        // only while both views are still reachable.
        val root = parentViewRef.get()
        val host = hostViewRef.get()
        if (root != null && host != null) {
            ViewEventLogger.logEvent(eventBinding, root, host)
        }
    }
}
