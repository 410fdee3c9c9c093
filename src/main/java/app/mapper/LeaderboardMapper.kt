package app.mapper

/** The Koin setup's name for the withdrawal products mapper. */
typealias LeaderboardMapper = WithdrawalProductMapper
