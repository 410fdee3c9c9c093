package attributes

import io.ktor.client.plugins.auth.AuthProvider

/** Ktor's AttributeKey, as the Auth plugin keys each request's token versions by provider. */
typealias AttributeKey = io.ktor.util.AttributeKey<MutableMap<AuthProvider, Int>>
