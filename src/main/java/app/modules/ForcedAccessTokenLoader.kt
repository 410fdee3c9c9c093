package app.modules

import io.ktor.client.plugins.auth.providers.BearerTokens
import io.ktor.client.plugins.auth.providers.RefreshTokensParams
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

class ForcedAccessTokenLoader : suspend (RefreshTokensParams) -> BearerTokens? {
    /**
     * Passes true where AccessTokenLoader passes false. A null token returns null rather than
     * BearerTokens, and a failed task throws from await.
     */
    override suspend operator fun invoke(scope: RefreshTokensParams): BearerTokens? {
        val firebase = FirebaseAuth.getInstance()

        return firebase
            .getAccessToken(true).await().token?.let {
            BearerTokens(it, null)
        }
    }
}
