package P8

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpClientPlugin

/** prepare(block): the plugin built from its configuration block. */
@Suppress("UNCHECKED_CAST")
fun <TConfig : Any, TPlugin : Any> HttpClientPlugin<TConfig, TPlugin>.c(block: (Any?) -> Any?): TPlugin =
    prepare(block as TConfig.() -> Unit)

/** install(plugin, scope). */
fun <TConfig : Any, TPlugin : Any> HttpClientPlugin<TConfig, TPlugin>.e(plugin: TPlugin, scope: HttpClient) = install(plugin, scope)
