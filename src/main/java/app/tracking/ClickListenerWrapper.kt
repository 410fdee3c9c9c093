package app.tracking

import android.view.View
import app.tracking.model.EventBinding
import java.lang.ref.WeakReference

/**
 * A wrapper for [View.OnClickListener] that dispatches click events
 * with associated [EventBinding] metadata.
 */
internal class ClickListenerWrapper : View.OnClickListener {
    var originalListener: View.OnClickListener? = null
    var listenerAttached = false
    var eventBinding: EventBinding? = null
    lateinit var hostViewRef: WeakReference<View?>
    lateinit var parentViewRef: WeakReference<View?>

    /**
     * Invokes the original click listener, then logs the corresponding analytics event.
     */
    override fun onClick(view: View) {
        // Does nothing when M4.a_2.b(this) is true; any throwable from the listener or logging
        // goes to M4.a_2.a rather than to the caller.
        if (M4.a_2.b(this)) return
        try {
            // The original listener runs first, so the event is logged after it. Logging is
            // skipped once either weakly held view is collected.
            originalListener?.onClick(view)
            val root = parentViewRef.get()
            val host = hostViewRef.get()
            if (root != null && host != null) {
                ViewEventLogger.logEvent(eventBinding, root, host)
            }
        } catch (t: Throwable) {
            M4.a_2.a(t, this)
        }
    }
}
