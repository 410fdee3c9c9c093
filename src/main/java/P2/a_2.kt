package P2

/** The app's analytics under its shrunk name. */
typealias a_2 = app.analytics.Analytics
