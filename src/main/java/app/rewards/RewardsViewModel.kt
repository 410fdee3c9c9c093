package app.rewards

/** The Koin setup's second name for the Cashout tab's view model. */
typealias RewardsViewModel = app.wallet.WalletViewModel
