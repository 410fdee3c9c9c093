package app.wallet

/** The Cashout tab's view model under the name the tab's actions use. */
typealias WalletViewModel = app.bonus.BonusViewModel
