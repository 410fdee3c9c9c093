/*
 * Fetches a Firebase access token with the false flag and suspends on the task; a non-null token
 * becomes Ktor BearerTokens with no refresh token, otherwise null.
 */
package app.modules

import io.ktor.client.plugins.auth.providers.BearerTokens
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

class AccessTokenLoader : suspend () -> BearerTokens? {
    override suspend operator fun invoke(): BearerTokens? {
        val getIdToken = FirebaseAuth.getInstance()
            .getAccessToken(false)

        return getIdToken.await().token?.let { BearerTokens(it, null) }
    }
}
