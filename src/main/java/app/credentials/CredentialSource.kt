package app.credentials

/** A Credential Manager provider: the platform's, or one found through the manifest. */
typealias CredentialSource = androidx.credentials.CredentialProvider
