package app.main

/** The Koin setup's name for the My Games tab's view model. */
typealias MainViewModel = app.installed.InstalledOffersViewModel
