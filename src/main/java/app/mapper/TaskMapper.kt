package app.mapper

/** The Koin setup's name for the reward-token mapper. */
typealias TaskMapper = RewardTokenMapper
