package app.mapper

/** ServiceModules' name for the reward-token mapper. */
typealias WithdrawalStatusMapper = RewardTokenMapper
