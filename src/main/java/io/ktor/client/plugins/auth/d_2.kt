/*
 * Adds credentials up front for every provider that sends them before any challenge, and stamps
 * the request with each such provider's current token version. The send handler later compares
 * that stamp with the shared counter to decide whether a 401 calls for a refresh.
 */
package io.ktor.client.plugins.auth

import io.ktor.util.AttributeKey
import io.ktor.util.collections.ConcurrentMap
import io.ktor.client.request.HttpRequestBuilder
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/**
 * The request handler of Ktor's Auth plugin, under its shrunk name: each provider that sends its
 * credentials up front adds them to the request, which remembers the provider's token version it
 * was sent with. [completion] is R8's completion of a compiled suspend lambda (null); not read.
 */
class d_2(
    private val providers: List<AuthProvider>,
    private val tokenVersions: ConcurrentMap<AuthProvider, AtomicInteger>,
    private val tokenVersionsKey: AttributeKey<MutableMap<AuthProvider, Int>>,
    completion: Continuation<*>?,
) : suspend (Any?, Any?, Any?) -> Unit {
    override suspend fun invoke(context: Any?, request: Any?, content: Any?) {
        request as HttpRequestBuilder
        // Only providers that send without a challenge act here; the rest wait for a 401.
        providers.filter { it.sendWithoutRequest(request) }.forEach { provider ->
            val tokenVersion = tokenVersions.computeIfAbsent(provider) { AtomicInteger() }
            // One map per request, shared by every provider that stamps it.
            val requestTokenVersions = request.attributes.computeIfAbsent(tokenVersionsKey) { mutableMapOf() }
            requestTokenVersions[provider] = tokenVersion.get()
            provider.addRequestHeaders(request, null)
        }
    }
}
