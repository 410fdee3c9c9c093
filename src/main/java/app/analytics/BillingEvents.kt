package app.analytics

/** The withdrawal screen's name for the analytics events. */
typealias BillingEvents = AnalyticsEvents
