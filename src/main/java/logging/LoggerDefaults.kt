package logging

import io.ktor.client.plugins.logging.DEFAULT
import io.ktor.client.plugins.logging.Logger

/** Logger.DEFAULT, the logger Ktor's Logging plugin writes to when none is set. */
val Logger.Companion.initMarker: Logger
    get() = DEFAULT
