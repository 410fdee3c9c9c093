/*
 * Wraps the response receive step of Ktor logging, so a failure while receiving is written to the
 * call's log before it propagates.
 */
package app.network

import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.util.pipeline.PipelineContext
import logging.LoggingHooks
import kotlin.coroutines.Continuation

/**
 * The receive handler of Ktor's Logging plugin: lets the response be received, and when that
 * fails writes the failure to the call's log, closes it and rethrows. [completion] is R8's
 * completion of a compiled suspend lambda (null) and [arity] its merged class id; not read.
 */
class LoggingReceiveHandler(
    private val level: LogLevel,
    completion: Continuation<*>?,
    @JvmField val arity: Int,
) : suspend (Any?, Any?) -> Unit {
    override suspend fun invoke(context: Any?, subject: Any?) {
        // The cast runs first, so a subject that is not an HttpClientCall throws even when logging
        // is off.
        val call = subject as HttpClientCall
        // At LogLevel.NONE nothing is wrapped or logged.
        if (level == LogLevel.NONE) return
        try {
            (context as PipelineContext<*, *>).proceed()
        } catch (cause: Throwable) {
            // When the call holds no logger attribute, the failure is only rethrown.
            val callLogger = call.attributes.getOrNull(LoggingHooks.callLogger)
            callLogger?.logResponseException("RESPONSE ${call.request.url} failed with exception: $cause")
            callLogger?.closeResponseLog()
            throw cause
        }
    }
}
