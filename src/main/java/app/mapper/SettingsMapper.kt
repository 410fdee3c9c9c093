package app.mapper

/** The Koin setup's name for the colour parser of products. */
typealias SettingsMapper = ColorHexParser
