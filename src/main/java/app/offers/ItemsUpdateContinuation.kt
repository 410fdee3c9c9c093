/*
 * Hands the given offer ids to the owner's repository, cast to OfferRepository, through
 * updateSeenOffers.
 */
package app.offers

import app.auth.OfferRepository
import app.rewards.Offer

class ItemsUpdateContinuation(
    private val owner: OffersViewModel,
    private val items: ArrayList<String>,
)
{
    suspend fun invoke() {
        (owner.repository as OfferRepository).updateSeenOffers(items)
    }
}
