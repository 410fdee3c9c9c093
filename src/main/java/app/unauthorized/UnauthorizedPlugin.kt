/*
 * Defines a Ktor client plugin that sends a request at most twice. A second send happens only when
 * the first answer is a 401 whose error message the configured predicate accepts. The predicate is
 * read from the plugin's config when the plugin body runs, and the Send hook then wraps every
 * outgoing call.
 */
package app.unauthorized

import co.garvidex.app.data.network.entity.ErrorResponse
import io.ktor.client.call.body
import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.createClientPlugin
import io.ktor.http.HttpStatusCode

/** The settings of [UnauthorizedPlugin]. */
class UnauthorizedConfig {
    /**
     * Whether a 401 answer carrying this error message (null when its body has none) is sent
     * once more. By default none is.
     */
    var retryRequest: (String?) -> Boolean = { false }
}

/**
 * Sends a request once more when the backend answers 401 and [UnauthorizedConfig.retryRequest]
 * accepts the answer's error message. Any other 401, or a second one, goes on to the caller, where
 * expectSuccess turns it into an exception (and the view models sign the user out).
 */
val UnauthorizedPlugin: ClientPlugin<UnauthorizedConfig> = createClientPlugin("UnauthorizedPlugin", ::UnauthorizedConfig) {
    // Captured once from the config, so each call uses this same predicate.
    val retryRequest = pluginConfig.retryRequest
    on(Send) { request ->
        val call = proceed(request)
        if (call.response.status != HttpStatusCode.Unauthorized) return@on call
        // A body that isn't an ErrorResponse counts as no message.
        val message = runCatching { call.response.body<ErrorResponse>().errorMessage }.getOrNull()
        // Whatever the second send returns goes back to the caller without another status check,
        // so one request never reaches the backend more than twice.
        if (retryRequest(message)) proceed(request) else call
    }
}
