package app.invite

/** The Koin setup's second name for the home screen's view model. */
typealias InviteViewModel = app.home.HomeViewModel
