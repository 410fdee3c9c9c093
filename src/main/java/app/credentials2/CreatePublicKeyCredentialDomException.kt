package app.credentials2

import app.credentials.CredentialTypeException
import androidx.credentials.exceptions.domerrors.DomError

/**
 * Represents a CreatePublicKeyCredential-related DOM exception.
 *
 * @param typeInfo the type of this exception, appended to the DOM exception type prefix
 * @param errorMessage the error message associated to this exception
 */
class CreatePublicKeyCredentialDomException(
  typeInfo: DomError,
  errorMessage: String?,
) : CredentialTypeException(
  typeInfo.typeOf(),
  errorMessage,
) {
  init {
    require(typeInfo.typeOf().isNotEmpty()) { "type must not be empty" }
  }

  /**
   * The type string is the fixed prefix, a slash, then the enum's type, e.g.
   * "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION/<type>".
   */
  private companion object {
    private const val TYPE = "androidx.credentials.TYPE_CREATE_PUBLIC_KEY_CREDENTIAL_DOM_EXCEPTION"

    private fun DomError.typeOf(): String =
      "$TYPE/${this.type}"
  }
}
