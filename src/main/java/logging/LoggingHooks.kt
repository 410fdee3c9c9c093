/*
 * Declares where the Logging plugin hooks into the client's pipelines: before sending, when a
 * response arrives, and while its body is received. The callLogger key carries one call's log
 * between the handlers on those hooks.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package logging

import io.ktor.client.HttpClient
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.logging.HttpClientCallLogger
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.HttpSendPipeline
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.client.statement.HttpResponsePipeline
import io.ktor.util.AttributeKey
import io.ktor.util.pipeline.PipelineContext

/**
 * The hooks of Ktor's Logging plugin, as the plugin declares them (privately): each handler gets
 * the pipeline's context, to proceed with, and the subject.
 */
object LoggingHooks {
    /** Before a request is sent (the send pipeline's Monitoring phase). */
    val sendHook = object : ClientHook<suspend (PipelineContext<Any, HttpRequestBuilder>, HttpRequestBuilder) -> Unit> {
        // Each install adds one more interceptor to the phase, so installing twice runs the
        // handler twice.
        override fun install(client: HttpClient, handler: suspend (PipelineContext<Any, HttpRequestBuilder>, HttpRequestBuilder) -> Unit) {
            // The handler gets the request builder, which is the pipeline's context, not the body
            // being sent.
            client.sendPipeline.intercept(HttpSendPipeline.Monitoring) { handler(this, context) }
        }
    }

    /** When a response arrives (the receive pipeline's State phase). */
    val responseHook = object : ClientHook<suspend (PipelineContext<HttpResponse, Unit>, HttpResponse) -> Unit> {
        // Passing the pipeline context lets a handler proceed with or replace the subject.
        override fun install(client: HttpClient, handler: suspend (PipelineContext<HttpResponse, Unit>, HttpResponse) -> Unit) {
            // The subject is the received response.
            client.receivePipeline.intercept(HttpReceivePipeline.State) { handler(this, subject) }
        }
    }

    /** While a response body is received (the response pipeline's Receive phase). */
    val receiveHook = object : ClientHook<suspend (PipelineContext<HttpResponseContainer, HttpClientCall>, HttpClientCall) -> Unit> {
        override fun install(client: HttpClient, handler: suspend (PipelineContext<HttpResponseContainer, HttpClientCall>, HttpClientCall) -> Unit) {
            // The context is the call; the response container remains the pipeline's subject,
            // reachable through the passed context.
            client.responsePipeline.intercept(HttpResponsePipeline.Receive) { handler(this, context) }
        }
    }

    /** The log of one call, kept on the call from its request to its response. */
    internal val callLogger = AttributeKey<HttpClientCallLogger>("CallLogger")
}
