package Y2

/** The app's withdrawal product model under its shrunk name. */
typealias WithdrawalProduct = app.rewards.WithdrawalProduct
