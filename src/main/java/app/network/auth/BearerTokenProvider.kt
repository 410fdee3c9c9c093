package app.network.auth

/** Ktor's bearer-token auth provider, which keeps the backend token between requests. */
typealias BearerTokenProvider = io.ktor.client.plugins.auth.providers.BearerAuthProvider
