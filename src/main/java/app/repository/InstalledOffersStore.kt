package app.repository

/** The home screen's name for the apps on this device that offers point at. */
typealias InstalledOffersStore = app.offers.InstalledOffersStore
