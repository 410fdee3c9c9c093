package app.modules

import app.token.AccessToken
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.tasks.await

class AccessTokenLoader {
    /**
     * Passes false where ForcedAccessTokenLoader passes true. A null token gives null, and a
     * failed task throws from await.
     */
    suspend operator fun invoke(): AccessToken? {
        val getIdToken = FirebaseAuth.getInstance()
            .getAccessToken(false)

        return getIdToken.await().token?.let(::AccessToken)
    }
}
