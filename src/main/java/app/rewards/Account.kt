package app.rewards

/** The withdrawal amount screen's name for the user's rewards. */
typealias Account = Rewards

/** The withdrawal minimum the bonus summary shows. */
val Account.accountId: Int
    get() = withdrawalMinimumCents
