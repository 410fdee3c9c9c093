package app.session

/**
 * The user has apps installed that the backend doesn't allow (USER_UNAUTHORIZED_APPS).
 */
class SessionBlockedException(cause: Throwable? = null) : Exception(cause)

/**
 * The user is banned (USER_BANNED).
 */
class SessionTermsException(cause: Throwable? = null) : Exception(cause)

/**
 * The account was deleted (USER_DELETED).
 */
class SessionNetworkException(cause: Throwable? = null) : Exception(cause)

/**
 * The device has no advertising id while the backend requires one (GAID_NOT_EXISTS or the
 * require_gaid flag).
 */
class SessionAdIdException(cause: Throwable? = null) : Exception(cause)

/**
 * The connection comes from a low-quality IP, such as a VPN, that the user may not use.
 */
class SessionRegionException(cause: Throwable? = null) : Exception(cause)
