package app.events

import app.analytics.AnalyticsEvents
import app.rewards.Offer

/** The parameters every offer event carries (AnalyticsEvents.offerParams). */
fun Offer.analyticsParams(): Array<Pair<String, Any?>> = AnalyticsEvents.offerParams(this).toTypedArray()
