package app.auth

import app.offers.OfferSource

/**
 * Declares no members, so all behaviour comes from OfferSource itself.
 */
class ReflectionHelper : OfferSource
