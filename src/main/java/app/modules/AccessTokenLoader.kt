package app.modules

import app.token.AccessToken
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

class AccessTokenLoader : suspend () -> AccessToken? {
    /**
     * Passes false where ForcedAccessTokenLoader passes true. A null token gives null, and a
     * failed task throws from await.
     */
    override suspend operator fun invoke(): AccessToken? {
        val getIdToken = FirebaseAuth.getInstance()
            .getAccessToken(false)

        return getIdToken.await().token?.let(::AccessToken)
    }
}
