package pluginapi

/** Ktor's ClientPluginBuilder (what a plugin's body runs on). */
typealias PluginBuilder<T> = io.ktor.client.plugins.api.ClientPluginBuilder<T>
