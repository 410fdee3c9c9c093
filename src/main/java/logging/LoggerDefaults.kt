package logging

import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.Logger

/** The companion of Ktor's HTTP Logger, which holds the default logger. */
typealias LoggerDefaults = Logger.Companion

/** Logger.DEFAULT, the logger Ktor's Logging plugin writes to when none is set. */
val Logger.Companion.initMarker: Logger
    get() = DEFAULT
