package app.api

/** The Koin setup's name for the offers the backend has for the user. */
typealias OfferApi = app.domain.OfferApi
