package app.withdraw

/** The Koin setup's second name for the withdrawal amount screen's view model. */
typealias WithdrawViewModel = app.withdrawal.WithdrawalViewModel
