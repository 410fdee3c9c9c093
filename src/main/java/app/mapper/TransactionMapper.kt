package app.mapper

/** The Koin setup's name for the global withdrawals feed mapper. */
typealias TransactionMapper = WithdrawalFeedMapper
