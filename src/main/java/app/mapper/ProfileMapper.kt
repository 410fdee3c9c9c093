package app.mapper

/** The Koin setup's name for the profile's gender mapping. */
typealias ProfileMapper = GenderMapper
