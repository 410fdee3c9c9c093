package app.tracking

typealias Analytics = app.analytics.Analytics
