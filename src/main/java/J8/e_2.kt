package J8

import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.util.Attributes

/** attributes. */
val HttpClient.m: Attributes
    get() = attributes

/** The client's configuration (config, internal to Ktor: read by reflection). */
val HttpClient.o: HttpClientConfig<*>
    get() = HttpClient::class.java.getDeclaredField("config").apply { isAccessible = true }.get(this) as HttpClientConfig<*>
