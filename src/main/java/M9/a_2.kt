package M9

import app.analytics.Analytics
import app.analytics.logEvent

/** Static helpers R8 merged into one class. */
object a_2 {
    /** app.analytics.logEvent. */
    @JvmStatic
    fun u0(analytics: Analytics, name: String, vararg params: Pair<String, Any?>) = analytics.logEvent(name, *params)
}
