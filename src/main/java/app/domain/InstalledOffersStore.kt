package app.domain

typealias InstalledOffersStore = app.offers.InstalledOffersStore
