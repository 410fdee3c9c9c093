package app.mapper

/** ServiceModules' name for the rewards mapper. */
typealias OfferManager = RewardsMapper
