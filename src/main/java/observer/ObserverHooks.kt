/*
 * Declares the point where the ResponseObserver plugin sees each response.
 */
package observer

import io.ktor.client.HttpClient
import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.statement.HttpReceivePipeline
import io.ktor.client.statement.HttpResponse
import io.ktor.util.pipeline.PipelineContext

/** The hook of Ktor's ResponseObserver plugin, as the plugin declares it (privately). */
object ObserverHooks {
    /** After a response is received (the receive pipeline's After phase). */
    val afterReceive = object : ClientHook<suspend (PipelineContext<HttpResponse, Unit>, HttpResponse) -> Unit> {
        override fun install(client: HttpClient, handler: suspend (PipelineContext<HttpResponse, Unit>, HttpResponse) -> Unit) {
            // After follows the State phase, where the Logging plugin's response hook sits, so the
            // observer sees a response after logging has.
            client.receivePipeline.intercept(HttpReceivePipeline.After) { handler(this, subject) }
        }
    }
}
