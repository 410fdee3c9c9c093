package app.ui2

/** The Koin setup's name for the device store (permissions, rating, VPN state), which works through the activity on screen. */
typealias ActivityTracker = app.auth.RatingAndPermissionStore
