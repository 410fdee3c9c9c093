package pluginapi

import io.ktor.client.plugins.api.RequestHook
import io.ktor.client.plugins.api.Send

/** Ktor's client hooks. */
internal object ClientHooks {
    /** When a request is made (onRequest; internal to ktor-client-core). */
    val request: RequestHook
        get() = RequestHook

    /** Around each sending of a request. */
    val send: Send
        get() = Send
}
