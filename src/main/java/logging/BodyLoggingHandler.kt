/*
 * Writes the response body into the per-call log that the request handler opened.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package logging

import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.logResponseBody
import io.ktor.client.statement.HttpResponse
import kotlin.coroutines.Continuation

/**
 * The response observer of Ktor's Logging plugin: writes the response body to the call's log and
 * closes it. The last argument is R8's completion of a compiled suspend lambda (null); not read.
 */
class BodyLoggingHandler(
    private val level: LogLevel,
    completion: Continuation<*>?,
) : suspend (HttpResponse) -> Unit {
    override suspend fun invoke(response: HttpResponse) {
        // At NONE nothing is logged, the body included.
        if (level == LogLevel.NONE) return
        // Requests the request handler skipped, such as those its filters rejected, carry no call
        // logger, so nothing is written for them.
        val callLogger = response.call.attributes.getOrNull(LoggingHooks.callLogger) ?: return
        callLogger.logResponseBody(response)
    }
}
