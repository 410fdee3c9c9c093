package app.auth

/** The name FacebookSignInContinuation gives AuthManager. */
typealias AuthManagerImpl = AuthManager
