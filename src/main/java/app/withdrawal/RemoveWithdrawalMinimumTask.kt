package app.withdrawal

/** "Remove the minimum" on the withdrawal amount screen: loads the bonus summary for the give-up dialog. */
typealias RemoveWithdrawalMinimumTask = app.billing.FetchStateJob
