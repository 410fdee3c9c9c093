package app.credentials

typealias CredentialResponse = androidx.credentials.GetCredentialResponse
