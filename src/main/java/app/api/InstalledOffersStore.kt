package app.api

/** The Koin setup's name for the installed-apps store. */
typealias InstalledOffersStore = app.offers.InstalledOffersStore
