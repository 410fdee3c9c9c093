package logging

/** Ktor's LoggingConfig (the settings of its Logging plugin). */
typealias LoggingConfig = io.ktor.client.plugins.logging.LoggingConfig
