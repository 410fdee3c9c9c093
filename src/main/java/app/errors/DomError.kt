package app.errors

/** A WebAuthn DOM error of Credential Manager; its type is the error's code. */
typealias DomError = androidx.credentials.exceptions.domerrors.DomError

val DomError.code: String
    get() = type
