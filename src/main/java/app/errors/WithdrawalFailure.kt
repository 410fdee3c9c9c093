package app.errors

/** The withdrawal was refused by the account's state, e.g. a too low balance (HTTP 409). */
typealias WithdrawalFailure = app.exceptions.ConflictWithdrawalException
