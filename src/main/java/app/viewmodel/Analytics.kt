package app.viewmodel

/** The Koin setup's name for the app's analytics. */
typealias Analytics = app.analytics.Analytics
