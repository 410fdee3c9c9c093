/*
 * Gives the app access to parts of Ktor's own client plugins: their hook objects, the validator's
 * exception handlers, HttpPlainText's charset orderings, and factories that build each plugin's
 * handler through ktorLambda from the values it needs. Each factory passes its arguments to the
 * handler constructor in that constructor's order, with the continuation last. The arity
 * parameters are never read.
 */
package app.http.plugins

import io.ktor.client.plugins.AfterReceiveHook
import io.ktor.client.plugins.AfterRenderHook
import io.ktor.client.plugins.HttpCallValidatorConfig
import io.ktor.client.plugins.ReceiveError
import io.ktor.client.plugins.RenderRequestHook
import io.ktor.client.plugins.RequestError
import io.ktor.client.plugins.SetupRequestContext
import io.ktor.client.call.HttpClientCall
import io.ktor.client.statement.HttpResponseContainer
import io.ktor.util.pipeline.PipelineInterceptor
import java.nio.charset.Charset
import kotlin.coroutines.Continuation

/** The handlers of response exceptions. */
internal val HttpCallValidatorConfig.exceptionHandlers get() = responseExceptionHandlers

/** The hooks of Ktor's own plugins. */
internal object PluginHooks {
    /**
     * Each getter returns Ktor's hook object itself, the same one on every read.
     */
    val afterRender get() = AfterRenderHook
    val afterReceive get() = AfterReceiveHook
    val requestError get() = RequestError
    val receiveError get() = ReceiveError
    val renderRequest get() = RenderRequestHook
    val callHook get() = SetupRequestContext
}

/**
 * HttpPlainText's charset orders: [kind] 0 sorts charsets by name, 1 sorts (charset, quality)
 * pairs by quality, highest first.
 */
class CharsetComparator(private val kind: Int) : Comparator<Any?> {
    /**
     * Kind 0 orders Charset objects by name, so ISO-8859-1 comes before UTF-8. Any other kind
     * reads each argument as a Pair with a Float second and compares b's value to a's, which
     * reverses the order. For a = (UTF-8, 1.0) and b = (ISO-8859-1, 0.5), comparing 0.5 to 1.0
     * gives a negative result, so a sorts first. Arguments of any other shape throw
     * ClassCastException.
     */
    override fun compare(a: Any?, b: Any?): Int = if (kind == 0) {
        (a as Charset).name().compareTo((b as Charset).name())
    } else {
        ((b as Pair<*, *>).second as Float).compareTo((a as Pair<*, *>).second as Float)
    }
}

/** BodyProgress's after-render handler: reports the upload progress of the request body. */
@Suppress("UNUSED_PARAMETER")
fun <T> AfterRenderHandler(arity: Int, continuation: Continuation<*>?): T =
    ktorLambda("io.ktor.client.plugins.BodyProgressKt\$BodyProgress\$1\$1", continuation)

/** BodyProgress's after-receive handler: reports the download progress of the response body. */
@Suppress("UNUSED_PARAMETER")
fun <T> AfterReceiveHandler(arity: Int, continuation: Continuation<*>?): T =
    ktorLambda("io.ktor.client.plugins.BodyProgressKt\$BodyProgress\$1\$2", continuation)

/** HttpCallValidator's request setup: records whether the request expects success. */
fun <T> ExpectSuccessHandler(expectSuccess: Boolean, continuation: Continuation<*>?): T =
    ktorLambda("io.ktor.client.plugins.HttpCallValidatorKt\$HttpCallValidator\$2\$1", continuation, expectSuccess)

/** HttpCallValidator's exception handlers, on request errors ([kind] 0) or receive errors (1). */
fun <T> ErrorHandlerBlock(handlers: List<*>, continuation: Continuation<*>?, kind: Int): T = ktorLambda(
    if (kind == 0) "io.ktor.client.plugins.HttpCallValidatorKt\$HttpCallValidator\$2\$3"
    else "io.ktor.client.plugins.HttpCallValidatorKt\$HttpCallValidator\$2\$4",
    continuation, handlers,
)

/** The default response transformer of [client] (parse: bytes, text, channels and the like). */
fun PipelineHandler(client: io.ktor.client.HttpClient, continuation: Continuation<*>?): PipelineInterceptor<HttpResponseContainer, HttpClientCall> =
    ktorLambda("io.ktor.client.plugins.DefaultTransformKt\$defaultTransformers\$2", continuation, client)

/** HttpTimeout's Send handler with the request, connect and socket timeouts. */
fun <T> PipelineHandler(requestTimeout: Long?, connectTimeout: Long?, socketTimeout: Long?, continuation: Continuation<*>?): T =
    ktorLambda("io.ktor.client.plugins.HttpTimeoutKt\$HttpTimeout\$3\$1", continuation, requestTimeout, connectTimeout, socketTimeout)

/** HttpPlainText's request renderer: text bodies in [charset], with the Accept-Charset value [acceptCharset]. */
fun <T> RenderRequestHandler(acceptCharset: String, charset: Charset, continuation: Continuation<*>?): T =
    ktorLambda("io.ktor.client.plugins.HttpPlainTextKt\$HttpPlainText\$2\$1", continuation, acceptCharset, charset)

/** HttpPlainText's response reader: text bodies without a charset are read in [fallback]. */
fun <T> ResponseBodyHandler(fallback: Charset, continuation: Continuation<*>?): T =
    ktorLambda("io.ktor.client.plugins.HttpPlainTextKt\$HttpPlainText\$2\$2", continuation, fallback)
