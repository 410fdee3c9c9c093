package app.credentials

typealias CredentialRequest = androidx.credentials.GetCredentialRequest
