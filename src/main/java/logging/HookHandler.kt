/*
 * Runs either as the Logging plugin's request handler or as the ResponseObserver's response
 * handler, chosen by the observer flag that each public constructor fixes. The fields the other
 * variant would use stay null or empty. The logging path puts a call logger on the request so that
 * the response and body handlers later find the same log.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package logging

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.logging.HttpClientCallLogger
import io.ktor.client.plugins.logging.LogLevel
import io.ktor.client.plugins.logging.Logger
import io.ktor.client.plugins.logging.SanitizedHeader
import io.ktor.client.plugins.logging.logHeaders
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.statement.HttpResponse
import io.ktor.http.Url
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * Two hook handlers of Ktor's plugins, as compiled into one class: the request handler of the
 * Logging plugin (it opens the call's log and writes the request line and headers), and the
 * response handler of the ResponseObserver plugin (it hands each response to the observer on the
 * client's scope; the body is kept in memory, so the caller still reads it). The last constructor
 * argument is R8's completion of a compiled suspend lambda (null); not read.
 */
class HookHandler private constructor(
    private val observer: Boolean,
    private val filters: List<(HttpRequestBuilder) -> Boolean>,
    private val logger: Logger?,
    private val level: LogLevel?,
    private val sanitizedHeaders: List<SanitizedHeader>,
    private val client: HttpClient?,
    private val responseHandler: (suspend (HttpResponse) -> Unit)?,
) : suspend (Any?, Any?) -> Unit {
    /**
     * Logging variant: it has no client and no response handler.
     */
    internal constructor(
        filters: List<(HttpRequestBuilder) -> Boolean>,
        logger: Logger,
        level: LogLevel,
        sanitizedHeaders: List<SanitizedHeader>,
        completion: Continuation<*>?,
    ) : this(false, filters, logger, level, sanitizedHeaders, null, null)

    /**
     * Observer variant: the client comes from the plugin builder and the filters stay empty.
     */
    constructor(
        builder: ClientPluginBuilder<*>,
        responseHandler: suspend (HttpResponse) -> Unit,
        completion: Continuation<*>?,
    ) : this(true, emptyList(), null, null, emptyList(), builder.client, responseHandler)

    override suspend fun invoke(context: Any?, subject: Any?) {
        if (observer) {
            val response = subject as HttpResponse
            // Launched on the client's scope so the pipeline doesn't wait for the observer;
            // runCatching keeps a failing observer from reaching that scope.
            client!!.launch { runCatching { responseHandler!!(response) } }
            return
        }
        val request = subject as HttpRequestBuilder
        // With filters, only the requests one of them accepts are logged.
        if (filters.isNotEmpty() && filters.none { it(request) }) return
        val callLogger = HttpClientCallLogger(logger!!)
        // Without this attribute the response and body handlers return early and log nothing for
        // the call.
        request.attributes.put(LoggingHooks.callLogger, callLogger)
        val log = StringBuilder()
        // The info flag adds the URL and method; the headers flag adds every request header, with
        // the sanitize list passed to logHeaders.
        if (level!!.info) {
            log.appendLine("REQUEST: ${Url(request.url)}")
            log.appendLine("METHOD: ${request.method}")
        }
        if (level.headers) {
            log.appendLine("COMMON HEADERS")
            log.logHeaders(request.headers.entries(), sanitizedHeaders)
        }
        callLogger.logRequest(log.toString())
        // The request part is closed right after it is written.
        callLogger.closeRequestLog()
    }
}
