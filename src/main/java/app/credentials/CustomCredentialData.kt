package app.credentials

typealias CustomCredentialData = androidx.credentials.CustomCredential
