package J8

import io.ktor.client.HttpClientConfig
import io.ktor.util.AttributeKey

/** Ktor's HttpClientConfig under its shrunk name. */
typealias g = HttpClientConfig<*>

/** expectSuccess. */
val HttpClientConfig<*>.g: Boolean
    get() = expectSuccess

/** The configuration blocks of the installed plugins, by plugin key (pluginConfigurations, read by reflection: it is private). */
@Suppress("UNCHECKED_CAST")
val HttpClientConfig<*>.b: Map<AttributeKey<*>, Any.() -> Unit>
    get() = HttpClientConfig::class.java.getDeclaredField("pluginConfigurations")
        .apply { isAccessible = true }.get(this) as Map<AttributeKey<*>, Any.() -> Unit>
