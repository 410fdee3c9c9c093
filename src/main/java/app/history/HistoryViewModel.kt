package app.history

/** The Koin setup's third name for the Cashout tab's view model. */
typealias HistoryViewModel = app.wallet.WalletViewModel
