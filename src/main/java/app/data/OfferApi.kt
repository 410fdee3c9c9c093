package app.data

/** AuthManager's name for the offers API (OfferRepository). */
typealias OfferApi = app.domain.OfferApi
