/*
 * Loads the offers feed for an OffersViewModel and publishes the results into its flows.
 * enabledFlow stays true for the whole load and is reset to false on success or failure. Any error
 * is rethrown to the caller.
 */
package app.offers

import app.analytics.track
import app.rewards.RewardState
import app.flags.Feature

class OffersLoader(private val owner: OffersViewModel) : suspend () -> Unit {

    suspend fun load() {
        val enabled = owner.enabledFlow
        enabled.value = true
        try {
            val feed = owner.fetchOffers()
            val config = owner.config
            val analytics = owner.analytics()
            val rewardStatus = config.fetchRewards()
            val offers = feed.offers
            val isFtueCompleted = feed.isFtueCompleted
            analytics.track(
                "feed.offers_loaded",
                "offer_count" to offers.size,
            )
            val myOffers = feed.myOffers
            var total = 0
            // Keeps only offers whose id matches no entry in myOffers. For example, ids 1, 2 and 3
            // with myOffers holding id 2 leaves 1 and 3.
            val items = offers.filter { offer ->
                myOffers.none { it.id == offer.id }
            }
            owner.feedHeader.value = feed.heroOffer
            owner.itemsFlow.value = items
            owner.errorFlow.value = isFtueCompleted
            val unseen = config.observeUnseenCount().value
            // total sums totalPotentialRewardCents over the filtered items only, and an empty list
            // gives 0.
            for (offer in items) {
                total += offer.totalPotentialRewardCents
            }
            // The fourth argument is true while the balance is below the withdrawal minimum, for
            // example 400 cents against a minimum of 500.
            val progress = RewardState(
                unseen,
                items.size,
                total,
                rewardStatus.totalAmountCents < rewardStatus.withdrawalMinimumCents,
                rewardStatus.withdrawalMinimumCents,
                isFtueCompleted,
            )
            owner.scrollFlow.value = progress
            // When AUTH is off, giveUpBonusFlow keeps whatever value it held before.
            if (owner.featureFlags().get(Feature.AUTH)) {
                owner.giveUpBonusFlow.value = config.fetchBonus()
            }
            owner.refreshFlow.value = feed.myOffers
        } catch (t: Throwable) {
            enabled.value = false
            throw t
        }
        enabled.value = false
    }

    override suspend fun invoke() = load()
}
