package app.ui2

/** The Koin setup's name for the activity holder's implementation. */
typealias ActivityHolderImpl = app.activity.ActivityHolderImpl
