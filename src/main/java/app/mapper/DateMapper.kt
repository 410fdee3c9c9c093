package app.mapper

/** The Koin setup's name for the date and time helpers (InstantUtils). */
typealias DateMapper = InstantMapper
