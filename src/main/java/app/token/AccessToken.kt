package app.token

import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams

typealias AccessToken = BearerTokens

typealias RefreshParams = RefreshTokensParams

/**
 * A bearer token without a refresh token: Firebase refreshes its own ID token.
 */
fun AccessToken(token: String): AccessToken = BearerTokens(token, null)
