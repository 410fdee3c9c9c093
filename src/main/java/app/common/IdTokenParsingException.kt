package app.common

/** Thrown when a Google ID token credential's data lacks the id or the token. */
typealias IdTokenParsingException = com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
