package app.storage

/** The Koin setup's name for the local settings store (the api_root preference). */
typealias LocalStore = app.auth.ReflectionHelper
