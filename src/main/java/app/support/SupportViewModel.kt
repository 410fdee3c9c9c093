package app.support

/** The Koin setup's name for the view model of an offer's details, install and troubleshoot screens. */
typealias SupportViewModel = app.offer.ui2.OfferDetailsViewModel
