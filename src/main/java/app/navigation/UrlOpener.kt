package app.navigation

/** What opens the Terms, the privacy policy and other links: the device's app and link store. */
typealias UrlOpener = app.offers.InstalledOffersStore
