package app.tracking

/** The Koin setup's name for the tracker of offers shown. */
typealias AttributionTracker = tracking.Tracker
