package app.mapper

/**
 * Gives the home feed its offer mapper.
 */
class MapperHolder(val offerMapper: OfferMapper)
