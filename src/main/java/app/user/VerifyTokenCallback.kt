package app.user

/** ServiceModules' name for the feature flags and local settings. */
typealias VerifyTokenCallback = app.config.DataStore
