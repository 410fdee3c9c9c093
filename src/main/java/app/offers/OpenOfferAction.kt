/*
 * Click callback that passes the offer to onOpen and returns when enabled is true; otherwise
 * viewModel.openOffer handles the offer.
 */
package app.offers

import app.rewards.Offer

class OpenOfferAction(
    private val enabled: Boolean,
    private val onOpen: (Offer) -> Unit,
    private val offer: Offer,
    private val viewModel: OffersViewModel,
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            onOpen(offer)
            return
        }
        viewModel.openOffer(offer)
    }
}
