/*
 * Turns app data into analytics event parameters as arrays of name-value pairs. logEvent then
 * spreads such an array into the Analytics extension of the same name.
 */
package tracking

import app.analytics.Analytics
import app.analytics.logEvent
import app.analytics.toAnalyticsPairs
import app.rewards.AppDetails

object AnalyticsParams {
    fun toParams(details: AppDetails): Array<Pair<String, Any?>> = details.toAnalyticsPairs()

    /**
     * A push's data values as event parameters, each key without its "vybs." prefix (analytics
     * parameter names take no dots), e.g. "vybs.title" becomes "title".
     */
    fun dataToParams(data: Map<String, String>): Array<Pair<String, Any?>> =
        data.map { (key, value) -> key.removePrefix("vybs.") to value }.toTypedArray()

    fun logEvent(analytics: Analytics, name: String, vararg params: Pair<String, Any?>) {
        // The spread operator passes the array on as varargs, keeping the order of the pairs.
        analytics.logEvent(name, *params)
    }
}
