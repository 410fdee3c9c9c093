/*
 * Picks, by a kind number, which Ktor client plugin handler to build through ktorLambda, and hands
 * it the values that handler needs. HttpInterceptor's handlers take nothing but the continuation.
 * ClientInterceptBlock's handlers take the captured object, or, for redirects, flags read from the
 * plugin's config.
 */
package app.http.client

import app.http.plugins.ktorLambda
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.HttpRedirectConfig
import kotlin.coroutines.Continuation

/**
 * Ktor's pipeline interceptors without captured values, by [kind]: 1 the default request
 * transformer (render), 2 the JVM response transformer (parse: InputStream bodies), 3 SaveBody's
 * receive interceptor. [arity] is that of the compiled lambda.
 */
@Suppress("UNUSED_PARAMETER")
fun <T> HttpInterceptor(arity: Int, continuation: Continuation<*>?, kind: Int): T = when (kind) {
    // Any kind other than 1 or 2 builds the SaveBody interceptor.
    1 -> ktorLambda("io.ktor.client.plugins.DefaultTransformKt\$defaultTransformers\$1", continuation)
    2 -> ktorLambda("io.ktor.client.plugins.DefaultTransformersJvmKt\$platformResponseDefaultTransformers\$1", continuation)
    else -> ktorLambda("io.ktor.client.plugins.DoubleReceivePluginKt\$SaveBody\$1\$1", continuation)
}

/**
 * Ktor's Send and request-context hook handlers, by [kind]: 2 HttpCallValidator's response
 * validation ([captured]: the validators), 3 HttpRedirect's redirect following and 4
 * HttpRequestLifecycle's request context ([captured]: the plugin builder).
 */
fun <T> ClientInterceptBlock(captured: Any?, continuation: Continuation<*>?, kind: Int): T = when (kind) {
    2 -> ktorLambda("io.ktor.client.plugins.HttpCallValidatorKt\$HttpCallValidator\$2\$2", continuation, captured)
    3 -> {
        // Kind 3 requires captured to be the HttpRedirect plugin builder; any other object makes
        // these casts throw ClassCastException.
        val builder = captured as ClientPluginBuilder<*>
        val config = builder.pluginConfig as HttpRedirectConfig
        // The arguments go in the handler constructor's order: the two redirect flags, then the
        // builder, with ktorLambda appending the continuation last.
        ktorLambda(
            "io.ktor.client.plugins.HttpRedirectKt\$HttpRedirect\$2\$1", continuation,
            config.checkHttpMethod, config.allowHttpsDowngrade, builder,
        )
    }
    else -> ktorLambda("io.ktor.client.plugins.HttpRequestLifecycleKt\$HttpRequestLifecycle\$1\$1", continuation, captured)
}
