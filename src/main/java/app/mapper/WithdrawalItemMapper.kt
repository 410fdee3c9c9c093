package app.mapper

/** ServiceModules' name for the withdrawal products mapper. */
typealias WithdrawalItemMapper = WithdrawalProductMapper
