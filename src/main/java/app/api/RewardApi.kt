package app.api

/** The Koin setup's name for the rewards, bonuses and withdrawals repository. */
typealias RewardApi = app.auth.WithdrawalRepository
