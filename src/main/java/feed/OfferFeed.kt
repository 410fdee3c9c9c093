package feed

/** The offers feed's view model, as its visibility tracking names it. */
typealias OfferFeed = app.offers.OffersViewModel
