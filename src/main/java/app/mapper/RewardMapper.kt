package app.mapper

/** The Koin setup's name for the rewards mapper. */
typealias RewardMapper = RewardsMapper
