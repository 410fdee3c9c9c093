package app.rewards

/**
 * The user's balance: what can be withdrawn now, what becomes withdrawable soon, and the smallest
 * withdrawal.
 */
data class Rewards(
    val totalAmountCents: Int,
    val totalAmountNowCents: Int,
    val totalAmountSoonCents: Int,
    val withdrawalMinimumCents: Int,
    val rewardsSoon: List<Reward>,
)
