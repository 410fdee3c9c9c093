package app.domain

/** ServiceModules' name for the rewards and withdrawals repository. */
typealias UserPreferences = app.auth.WithdrawalRepository
