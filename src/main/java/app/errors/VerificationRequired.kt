package app.errors

/** The withdrawal was refused until the user's face is verified (HTTP 403). */
typealias VerificationRequired = app.exceptions.ForbiddenWithdrawalException
