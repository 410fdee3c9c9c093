package co.garvidex.app.data.network.entity

import kotlinx.serialization.Serializable

/**
 * All totals are whole cents (250 means 2.50 units), and any may be null.
 */
@Serializable
data class RewardsContainerResponse(
        val totalAmountCents: Int?,
        val totalAmountNowCents: Int?,
        val totalAmountSoonCents: Int?,
        val withdrawalMinimumCents: Int?,
        val rewardsSoon: List<RewardResponse>?
)
