package app.offerdetails

/** The modules' name for the offer details view model. */
typealias OfferDetailsViewModel = app.offer.ui2.OfferDetailsViewModel
