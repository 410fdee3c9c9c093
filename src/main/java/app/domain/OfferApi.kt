/*
 * Suspending backend contract for offers: feed reads, lookups of one offer or its install link by
 * id, a split of pending offers, and write-backs of progress and seen ids, each run from a
 * coroutine.
 */
package app.domain

import app.rewards.HomeFeed
import app.rewards.Offer
import app.rewards.OffersFeed
import app.rewards.PendingOffers

/**
 * The offers the backend has for the user.
 */
interface OfferApi {
    suspend fun getHomeFeed(): HomeFeed

    suspend fun getInstallLink(offerId: String): String

    suspend fun getOffer(offerId: String): Offer

    suspend fun getOffers(): OffersFeed

    suspend fun syncInstalledOffers(): List<Offer>

    suspend fun splitPendingOffers(): PendingOffers

    suspend fun fetchFtueCompleted(): Boolean

    suspend fun updateInProgressCount(offers: List<Offer>)

    suspend fun updateSeenOffers(ids: List<String>)
}
