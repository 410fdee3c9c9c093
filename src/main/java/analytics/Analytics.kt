package analytics

typealias Analytics = app.analytics.Analytics
