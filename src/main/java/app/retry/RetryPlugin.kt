package app.retry

import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpRequestRetryConfig
import io.ktor.client.plugins.api.ClientPlugin

/**
 * Ktor's HttpRequestRetry under the name ClientConfigurer installs it by: with its defaults, a
 * request that fails to connect or gets a 5xx answer is sent again up to three times, with
 * exponential delays.
 */
val RetryPlugin: ClientPlugin<HttpRequestRetryConfig>
    get() = HttpRequestRetry
