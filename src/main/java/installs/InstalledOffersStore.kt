package installs

typealias InstalledOffersStore = app.offers.InstalledOffersStore
