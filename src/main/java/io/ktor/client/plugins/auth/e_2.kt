/*
 * Retries a request that came back 401. It picks the provider the challenge names, refreshes that
 * provider's token only when the request went out with the current version, and re-sends a fresh
 * copy with new headers. It repeats while 401s continue and untried providers remain. It reads the
 * version stamps the request handler put on the original request, and bumps the shared counter on
 * a refresh.
 */
@file:OptIn(InternalAPI::class)

package io.ktor.client.plugins.auth

import io.ktor.util.AttributeKey
import io.ktor.util.collections.ConcurrentMap
import io.ktor.client.call.HttpClientCall
import io.ktor.client.plugins.api.Send
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.auth.HttpAuthHeader
import io.ktor.http.auth.parseAuthorizationHeaders
import io.ktor.utils.io.InternalAPI
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation

/**
 * The send handler of Ktor's Auth plugin, under its shrunk name: on a 401 the provider the answer
 * asks for (the only one, when it names none) refreshes its token, unless the request already went
 * out with a newer one, and the request is sent again with the new credentials, once per provider.
 * [completion] is R8's completion of a compiled suspend lambda (null); not read.
 */
class e_2(
    private val providers: List<AuthProvider>,
    private val tokenVersions: ConcurrentMap<AuthProvider, AtomicInteger>,
    private val tokenVersionsKey: AttributeKey<MutableMap<AuthProvider, Int>>,
    completion: Continuation<*>?,
) : suspend (Send.Sender, HttpRequestBuilder) -> HttpClientCall {
    override suspend fun invoke(sender: Send.Sender, originalRequest: HttpRequestBuilder): HttpClientCall {
        val origin = sender.proceed(originalRequest)
        if (origin.response.status != HttpStatusCode.Unauthorized) return origin
        // A response to a request that is itself a retry is returned as is, so a retry is not
        // retried again here.
        if (origin.request.attributes.contains(AuthCircuitBreaker)) return origin
        var call = origin
        // Each provider gets at most one turn because it is removed after it; with two providers
        // the loop sends at most two retries.
        val candidateProviders = HashSet(providers)
        while (call.response.status == HttpStatusCode.Unauthorized) {
            val (provider, authHeader) = findProvider(call, candidateProviders) ?: return call
            // A failed refresh ends the loop and hands back the 401.
            if (!refreshTokenIfNeeded(call, provider, originalRequest)) return call
            candidateProviders.remove(provider)
            // A fresh copy of the original that shares its execution context, so headers from an
            // earlier retry don't pile up.
            val request = HttpRequestBuilder().takeFromWithExecutionContext(originalRequest)
            provider.addRequestHeaders(request, authHeader)
            request.attributes.put(AuthCircuitBreaker, Unit)
            call = sender.proceed(request)
        }
        return call
    }

    private fun findProvider(call: HttpClientCall, candidates: Set<AuthProvider>): Pair<AuthProvider, HttpAuthHeader?>? {
        val authHeaders = call.response.headers[HttpHeaders.WWWAuthenticate]?.let(::parseAuthorizationHeaders).orEmpty()
        return when {
            // With no challenge header, a single remaining provider is chosen; with several, none
            // is.
            authHeaders.isEmpty() && candidates.size == 1 -> candidates.first() to null
            authHeaders.isEmpty() -> null
            else -> authHeaders.firstNotNullOfOrNull { header -> candidates.firstOrNull { it.isApplicable(header) }?.let { it to header } }
        }
    }

    /** False when the provider could not refresh; a request sent with an older token needs no refresh. */
    private suspend fun refreshTokenIfNeeded(call: HttpClientCall, provider: AuthProvider, request: HttpRequestBuilder): Boolean {
        val tokenVersion = tokenVersions.computeIfAbsent(provider) { AtomicInteger() }
        val requestTokenVersions = request.attributes.computeIfAbsent(tokenVersionsKey) { mutableMapOf() }
        val requestTokenVersion = requestTokenVersions[provider]
        // Example: the counter is 2 and the request is stamped 2, so the token is refreshed and
        // both become 3. A stamp of 1 means the token was already refreshed, so the request is
        // just re-sent. No stamp means no refresh either.
        if (requestTokenVersion != null && requestTokenVersion >= tokenVersion.get()) {
            if (!provider.refreshToken(call.response)) return false
            requestTokenVersions[provider] = tokenVersion.incrementAndGet()
        }
        return true
    }
}
