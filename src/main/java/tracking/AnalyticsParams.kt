package tracking

import app.analytics.Analytics
import app.analytics.logEvent
import app.analytics.toAnalyticsPairs
import app.rewards.AppDetails

object AnalyticsParams {
    fun toParams(details: AppDetails): Array<Pair<String, Any?>> = details.toAnalyticsPairs()

    fun logEvent(analytics: Analytics, name: String, vararg params: Pair<String, Any?>) {
        analytics.logEvent(name, *params)
    }
}
