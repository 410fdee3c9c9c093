package app.auth

/**
 * The signed-in user's backend session.
 */
interface SessionState {
    /**
     * True once the session has been created on the backend.
     */
    val initialized: Boolean
}
