/*
 * Two click callbacks bound to one offer, each a plain () -> Unit that a tile can take as its
 * onClick. OfferClickAction sends its analytics event first and only then calls onSelect, while
 * SelectOfferAction calls onSelect alone.
 */
package app.offers

import app.analytics.Analytics
import app.analytics.send
import app.rewards.Offer

/** A tap on an offer tile of the feed: tracked (offer_card in the offers section), then [onSelect] opens it. */
class OfferClickAction(
    private val analytics: Analytics,
    private val offer: Offer,
    private val onSelect: (Offer) -> Unit,
) : () -> Unit {
    override fun invoke() {
        analytics.send("offer_card", "feed", "offers", offer)
        onSelect(offer)
    }
}

/** Hands [offer] to [onSelect]; [kind] 0 is the only one. */
class SelectOfferAction(
    private val onSelect: (Offer) -> Unit,
    private val offer: Offer,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = onSelect(offer)
}
