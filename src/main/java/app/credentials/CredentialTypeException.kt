/*
 * Abstract exception base that passes errorMessage on as the message; type is not kept.
 */
package app.credentials

abstract class CredentialTypeException(type: String, errorMessage: String?) : Exception(errorMessage?.toString())
