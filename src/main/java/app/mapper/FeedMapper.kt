package app.mapper

/**
 * Maps the offer feeds; each offer goes through [offerMapper].
 */
class FeedMapper(val offerMapper: OfferMapper)
