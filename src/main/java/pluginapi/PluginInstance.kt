package pluginapi

/** Ktor's ClientPluginInstance (a plugin ready to install: key, config and body). */
typealias PluginInstance<T> = io.ktor.client.plugins.api.ClientPluginInstance<T>
