package app.modules

import app.token.AccessToken
import app.token.RefreshParams
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

class ForcedAccessTokenLoader : suspend (RefreshParams) -> AccessToken? {
    /**
     * Passes true where AccessTokenLoader passes false. A null token returns null rather than an
     * AccessToken, and a failed task throws from await.
     */
    override suspend operator fun invoke(scope: RefreshParams): AccessToken? {
        val firebase = FirebaseAuth.getInstance()

        return firebase
            .getAccessToken(true).await().token?.let(
            ::AccessToken
        )
    }
}
