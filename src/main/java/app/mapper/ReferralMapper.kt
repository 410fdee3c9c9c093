package app.mapper

/** The Koin setup's name for the store of the device's advertising ID (the session's referrer). */
typealias ReferralMapper = app.auth.CredentialsStore
