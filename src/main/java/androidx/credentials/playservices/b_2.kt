package androidx.credentials.playservices

/** Credential Manager's Google Play services provider under its shrunk name. */
typealias b_2 = CredentialProviderPlayServicesImpl
