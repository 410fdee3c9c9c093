/*
 * Exposes Ktor's public client hooks through one object; each getter returns the hook object that
 * Ktor itself defines.
 */
package app.http.plugins.api

import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.api.SetupRequest
import io.ktor.client.plugins.api.TransformRequestBodyHook
import io.ktor.client.plugins.api.TransformResponseBodyHook

/** Ktor's public client hooks. */
internal object ClientHooks {
    val setupRequest get() = SetupRequest
    val send get() = Send
    val transformRequestBody get() = TransformRequestBodyHook
    val transformResponseBody get() = TransformResponseBodyHook
}
