package offers

typealias InstalledOffersStore = app.offers.InstalledOffersStore
