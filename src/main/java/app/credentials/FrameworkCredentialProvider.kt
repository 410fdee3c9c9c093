package app.credentials

/** The platform's Credential Manager (API 34+) as a provider. */
internal typealias FrameworkCredentialProvider = androidx.credentials.CredentialProviderFrameworkImpl
