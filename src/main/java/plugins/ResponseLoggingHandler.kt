/*
 * Adds the response status and headers to the per-call log the request handler attached. The body
 * handler relies on that log staying open when the level includes the body.
 */
package plugins

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.SanitizedHeader
import io.ktor.client.plugins.logging.logResponseHeader
import io.ktor.client.statement.HttpResponse
import logging.LoggingHooks
import kotlin.coroutines.Continuation

/**
 * The response handler of Ktor's Logging plugin: writes the status line and headers to the call's
 * log, and closes the log unless the body is logged too. The last argument is R8's completion of
 * a compiled suspend lambda (null); not read.
 */
class ResponseLoggingHandler internal constructor(
    private val level: LogLevel,
    private val sanitizedHeaders: List<SanitizedHeader>,
    completion: Continuation<*>?,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(context: Any?, subject: Any?) {
        val response = subject as HttpResponse
        // At NONE nothing is written.
        if (level == LogLevel.NONE) return
        // A request that was never logged has no call logger, so its response is skipped.
        val callLogger = response.call.attributes.getOrNull(LoggingHooks.callLogger) ?: return
        val header = StringBuilder()
        // The text is built first and handed to the logger in one call.
        logResponseHeader(header, response, level, sanitizedHeaders)
        callLogger.logResponseHeader(header.toString())
        if (!level.body) callLogger.closeResponseLog()
    }
}
