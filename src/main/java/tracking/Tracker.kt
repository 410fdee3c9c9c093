/*
 * Pairs the Analytics instance with a mutable map from offer id to the Instant that offer was last
 * shown.
 */
package tracking

import app.analytics.Analytics
import kotlinx.datetime.Instant

/** The feed's offer impressions: when each offer (by id) was last reported shown. */
class Tracker(val analytics: Analytics) {
    val lastShown = mutableMapOf<String, Instant>()
}
