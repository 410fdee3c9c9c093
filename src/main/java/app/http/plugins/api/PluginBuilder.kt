package app.http.plugins.api

import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest
import io.ktor.client.plugins.api.TransformRequestBodyHook
import io.ktor.client.plugins.api.TransformResponseBodyHook

/** The receiver of a Ktor client plugin's install body (ClientPluginBuilder). */
typealias PluginBuilder = ClientPluginBuilder<*>

/** The plugin's configuration. */
val ClientPluginBuilder<*>.config: Any get() = pluginConfig

/** Ktor's public client hooks. */
internal object ClientHooks {
    val setupRequest get() = SetupRequest
    val send get() = Send
    val transformRequestBody get() = TransformRequestBodyHook
    val transformResponseBody get() = TransformResponseBodyHook
}
