package app.mapper

/** The Koin setup's name for the profile repository's user store. */
typealias UserMapper = UserStore
