package app.rewards

/** The Cashout tab's name for the user's rewards. */
typealias RewardsState = Rewards

/** The withdrawal minimum the bonus summary shows. */
val RewardsState.stepIndex: Int
    get() = withdrawalMinimumCents
