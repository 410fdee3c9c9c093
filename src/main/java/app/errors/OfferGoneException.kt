package app.errors

/**
 * The offer is no longer available (HTTP 410).
 */
class OfferGoneException(cause: Throwable) : Exception(cause)
