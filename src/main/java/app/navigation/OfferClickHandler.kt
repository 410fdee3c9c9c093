package app.navigation

import app.rewards.Offer

/** What a tap on an offer tile does with the offer. */
typealias OfferClickHandler = (Offer) -> Unit
