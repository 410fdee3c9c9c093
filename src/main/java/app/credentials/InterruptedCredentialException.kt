/*
 * A concrete CredentialException whose constructors each settle on a type string and forward it
 * with the message. The options are a fixed interrupted type, a non-empty type supplied by the
 * caller, a type built from a DomError, or a caller-given type passed with an extra Int that skips
 * the non-empty check. The DomError form delegates to the checked constructor, so its built type
 * also passes that check.
 */
package app.credentials

import androidx.credentials.exceptions.domerrors.DomError

class InterruptedCredentialException : CredentialException {

    constructor(errorMessage: String?) : super("android.credentials.GetCredentialException.TYPE_INTERRUPTED", errorMessage)
    constructor(type: String, errorMessage: String?) : super(type, errorMessage) {
        require(type.isNotEmpty()) { "type must not be empty" }
    }

    /**
     * The type is the DOM-exception prefix, a slash, then error.type.
     */
    constructor(error: DomError, errorMessage: String?) : this(
        type = "androidx.credentials.TYPE_GET_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/${error.type}",
        errorMessage = errorMessage
    )

    constructor(type: String, errorMessage: String?, unused: Int) : super(type, errorMessage)

    companion object {
        const val CODE_INTERRUPTED: Int = 0
        const val CODE_UNKNOWN: Int = 0
    }

}
