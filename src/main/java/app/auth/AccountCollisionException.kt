package app.auth

/**
 * The Facebook account's e-mail address already belongs to a user who signs in another way
 * (Google); cause is Firebase's collision exception.
 */
class AccountCollisionException(cause: Throwable?) : Exception(cause)

/** The sign-in screen's name for [AccountCollisionException]. */
typealias AccountConflictException = AccountCollisionException
