// Stand-in for the Facebook SDK's CodelessLoggingEventListener (com.facebook.appevents.codeless),
// which logs the app event bound to a clicked view.
package app.tracking

import android.view.View
import app.tracking.model.EventBinding

internal object ViewEventLogger {
    /** The bindings logged so far, in order; nothing is sent anywhere. */
    val logged: MutableList<EventBinding?> = mutableListOf()

    /** Logs [binding]'s event for a click on [hostView] under [rootView]. */
    fun logEvent(binding: EventBinding?, rootView: View, hostView: View) {
        logged.add(binding)
    }
}
