package app.time

/** The Koin setup's second name for the welcome screen's view model. */
typealias TimeViewModel = app.welcome.WelcomeViewModel
