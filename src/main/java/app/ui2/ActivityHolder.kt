package app.ui2

/** The Koin setup's name for the holder of the activity on screen. */
typealias ActivityHolder = app.activity.ActivityHolder
