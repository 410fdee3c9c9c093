package Y2

import app.rewards.Rewards

/** Whether the balance available now reaches the withdrawal minimum. */
val Rewards.isEligible: Boolean
    get() = totalAmountNowCents >= withdrawalMinimumCents
