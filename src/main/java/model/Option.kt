package model

/** An answer of the offer rating, as SwitchableAction's answer click (kind 13) names it. */
typealias Option = app.rating.OfferRating
