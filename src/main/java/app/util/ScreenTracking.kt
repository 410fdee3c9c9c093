/*
 * Logs a screen_view analytics event with the screen name as its first parameter and spreads the
 * caller's extra key-value pairs after it, in the given order.
 */
package app.util

import app.analytics.Analytics
import app.analytics.logEvent

/** Logs that screenName is shown (Firebase's screen_view event), with params added. */
fun trackScreen(analytics: Analytics, screenName: String, params: List<Pair<String, Any?>>) {
    analytics.logEvent("screen_view", "screen_name" to screenName, *params.toTypedArray())
}
