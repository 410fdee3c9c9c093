package app.exceptions

/**
 * The backend refused the withdrawal (HTTP 403), e.g. because face verification is required.
 */
class ForbiddenWithdrawalException(cause: Throwable) : Exception(cause)

/**
 * The withdrawal conflicts with the account's state (HTTP 409), e.g. the balance is too low.
 */
class ConflictWithdrawalException(cause: Throwable) : Exception(cause)
