package app.mapper

/** ServiceModules' name for the global withdrawals feed mapper. */
typealias LocalPreferences = WithdrawalFeedMapper
