/*
 * Forwards each message from Ktor's Logging plugin to the app's logger.
 */
package app.logs

import io.ktor.client.plugins.logging.Logger
import logging.LogLevel

/**
 * The HTTP client's log (Ktor's Logging plugin) written to the app's log at debug level. [kind] is
 * R8's id of the merged class; 26 is the only one.
 */
class AppLogger(@JvmField val kind: Int) : Logger {
    override fun log(message: String) {
        // Every message is written at DEBUG, whatever its content.
        logging.Logger.log(LogLevel.DEBUG, null, message)
    }
}
