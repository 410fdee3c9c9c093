package app.withdrawal

/** The withdrawal amount screen's view model under the name the screen's actions and modules use. */
typealias WithdrawalViewModel = app.billing.BillingViewModel
