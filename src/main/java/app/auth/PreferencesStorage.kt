package app.auth

/** CacheClearJob's name for the offer repository, whose preferences it clears. */
typealias PreferencesStorage = OfferRepository
