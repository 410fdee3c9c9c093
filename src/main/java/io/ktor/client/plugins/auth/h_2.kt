/*
 * Exposes the client attribute key that holds the Auth plugin's providers.
 */
package io.ktor.client.plugins.auth

import io.ktor.util.AttributeKey

/** Ktor's Auth.kt (AuthKt) under its shrunk name; d is the client attribute with the providers. */
object h_2 {
    val d: AttributeKey<List<AuthProvider>>
        get() = AuthProvidersKey
}
