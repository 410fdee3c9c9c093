package app.listing

/** ServiceModules' name for the tracker of offers shown. */
typealias OfferListMapper = tracking.Tracker
