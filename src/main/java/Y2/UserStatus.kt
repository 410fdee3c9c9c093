package Y2

import app.rewards.Rewards

/** The user's rewards, read by the withdrawal amount screen as the user's withdrawal status. */
typealias UserStatus = Rewards

/** Whether the balance available now reaches the withdrawal minimum. */
val UserStatus.isEligible: Boolean
    get() = totalAmountNowCents >= withdrawalMinimumCents
