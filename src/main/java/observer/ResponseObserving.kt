/*
 * Exposes the ResponseObserver plugin. It also uses reflection to read the private config factory
 * and body of any plugin made by createClientPlugin, so callers can build a config and run the
 * body themselves.
 */
package observer

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.observer.ResponseObserverConfig

/** Ktor's ResponseObserver plugin. */
object ResponseObserving {
    /**
     * Returns the library's plugin object on each read; nothing is created.
     */
    val plugin: ClientPlugin<ResponseObserverConfig>
        get() = ResponseObserver
}

/** The config factory of a plugin made by createClientPlugin (ClientPluginImpl keeps it private). */
@Suppress("UNCHECKED_CAST")
val <T : Any> ClientPlugin<T>.createConfiguration: () -> T
    get() = javaClass.getDeclaredField("createConfiguration").apply { isAccessible = true }.get(this) as () -> T

/** The body of a plugin made by createClientPlugin (ClientPluginImpl keeps it private). */
@Suppress("UNCHECKED_CAST")
val <T : Any> ClientPlugin<T>.body: ClientPluginBuilder<T>.() -> Unit
    get() = javaClass.getDeclaredField("body").apply { isAccessible = true }.get(this) as ClientPluginBuilder<T>.() -> Unit
