/*
 * Builds the app's Rewards summary from the backend's rewards container. Each coming reward is
 * mapped with its withdrawable time parsed by InstantUtils and its icon id turned into an image
 * reference by ImageRefs.fromId.
 */
package app.mapper

import app.datetime.InstantUtils
import app.rewards.Reward
import app.rewards.Rewards
import co.garvidex.app.data.network.entity.RewardsContainerResponse

/**
 * A coming reward with no withdrawableAt or icon id keeps null in that field. offerId and
 * offerTitle pass through as they are.
 */
class RewardsMapper {
    /**
     * Missing amounts become zero and a missing list of coming rewards becomes empty.
     */
    fun toRewards(rewards: RewardsContainerResponse): Rewards = Rewards(
        totalAmountCents = rewards.totalAmountCents ?: 0,
        totalAmountNowCents = rewards.totalAmountNowCents ?: 0,
        totalAmountSoonCents = rewards.totalAmountSoonCents ?: 0,
        withdrawalMinimumCents = rewards.withdrawalMinimumCents ?: 0,
        rewardsSoon = rewards.rewardsSoon.orEmpty().map { reward ->
            Reward(
                offerId = reward.offerId,
                amountCents = reward.amountCents ?: 0,
                withdrawableAt = reward.withdrawableAt?.let { InstantUtils.parseInstant(it) },
                offerTitle = reward.offerTitle,
                offerImage = reward.iconImageId?.let { ImageRefs.fromId(it) },
            )
        },
    )
}
