package data

/** The feed's name for the offers the backend has for the user. */
typealias OfferApi = app.domain.OfferApi

/** The feed's name for the user's balance store (rewards and bonus). */
typealias OfferConfig = app.auth.WithdrawalRepository
