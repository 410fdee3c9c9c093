/*
 * Builds the Ktor HttpClient configuration as a lambda that sets up JSON content negotiation with
 * the container's Json, then installs Auth, HttpRequestRetry and UnauthorizedPlugin in that order.
 * Nothing runs until a client applies the returned lambda.
 */
package app.modules

import io.ktor.client.plugins.HttpRequestRetry
import app.setup.ConfigurationBlock
import app.unauthorized.UnauthorizedPlugin
import io.ktor.client.HttpClientConfig
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.http.ContentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.koin.core.scope.Scope

class ClientConfigurer(
    private val scope: Scope
) {
    /**
     * Setting expectSuccess to true makes non-2xx responses throw rather than return, and the Json
     * instance is looked up from scope each time the lambda is applied.
     */
    fun configureHttpClient(): HttpClientConfig<*>.() -> Unit = {
        expectSuccess = true
        install(ContentNegotiation) {
            json(scope.get<Json>(), contentType = ContentType.Application.Json)
        }
        configureAuthPlugin()
        configureRetryPlugin()
        configureUnauthorizedPlugin()
    }

    private fun HttpClientConfig<*>.configureAuthPlugin() {
        install(Auth) {
            // The bearer provider over Firebase's ID token (ConfigurationBlock case 10).
            ConfigurationBlock(10).invoke(this)
        }
    }

    private fun HttpClientConfig<*>.configureRetryPlugin() {
        install(HttpRequestRetry) {
        }
    }

    private fun HttpClientConfig<*>.configureUnauthorizedPlugin() {
        install(UnauthorizedPlugin) {
            // The lambda asks for a retry exactly when message is non-null, and declines when it
            // is null.
            retryRequest = { message ->
                if (message != null) {
                    true
                } else {
                    false
                }
            }
        }
    }
}
