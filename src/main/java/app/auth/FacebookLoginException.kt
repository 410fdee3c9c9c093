package app.auth

/**
 * The Facebook sign-in gave no e-mail address (the user did not share it), so the new Firebase user
 * was deleted again.
 */
class FacebookLoginException(cause: Throwable?) : Exception(cause)

/** The sign-in screen's name for [FacebookLoginException]. */
typealias MissingEmailException = FacebookLoginException
