package bearer

/** Ktor's bearer-token auth provider. */
typealias BearerProvider = io.ktor.client.plugins.auth.providers.BearerAuthProvider

/**
 * A bearer provider over [refreshTokens] and [loadTokens] that sends its token when
 * [sendWithoutRequest] answers true for the request, for any realm.
 */
fun BearerProvider(
    refreshTokens: suspend (io.ktor.client.plugins.auth.providers.RefreshTokensParams) -> io.ktor.client.plugins.auth.providers.BearerTokens?,
    loadTokens: suspend () -> io.ktor.client.plugins.auth.providers.BearerTokens?,
    sendWithoutRequest: (io.ktor.client.request.HttpRequestBuilder) -> Any?,
): BearerProvider = BearerProvider(refreshTokens, loadTokens, { sendWithoutRequest(it) == true }, null)
