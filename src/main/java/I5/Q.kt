package I5

import app.analytics.Analytics
import app.analytics.logEvent

/** logEvent(name) of an event without parameters (app.analytics.logEvent), under its shrunk name. */
fun Analytics.Q(name: String) = logEvent(name)
