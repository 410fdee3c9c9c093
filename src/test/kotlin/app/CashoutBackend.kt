/*
 * Starts a BackendStandIn and points a Ktor client on OkHttp at it, sending one user's bearer
 * token, then builds the withdrawal and profile repositories on that client. stop closes the
 * client and then the backend. Two top-level helpers are included: one drives the main looper
 * until a condition holds, and one obtains a Firebase access token for a Google email.
 */
package app

import android.content.Context
import android.os.Looper
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.auth.UserProfileRepository
import app.auth.WithdrawalRepository
import app.mapper.BonusMapper
import app.mapper.GenderMapper
import app.mapper.RewardTokenMapper
import app.mapper.RewardsMapper
import app.mapper.UserStore
import app.mapper.WithdrawalFeedMapper
import app.mapper.WithdrawalMapper
import app.mapper.WithdrawalProductMapper
import backend.BackendStandIn
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.http.ContentType
import io.ktor.http.contentType
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf

/** The stand-in backend and the app's repositories for one user, with a client built as the app builds it. */
class CashoutBackend(val token: String = "user-token") {
    /**
     * Started as the object is built, before the client reads its baseUrl.
     */
    val backend: BackendStandIn = BackendStandIn.start()
    val context: Context = ApplicationProvider.getApplicationContext()
    val client = HttpClient(OkHttp) {
        install(ContentNegotiation) {
            // Decoding accepts missing nullable fields as null, lenient syntax and unknown keys,
            // and replaces invalid values with defaults.
            json(Json { explicitNulls = false; isLenient = true; ignoreUnknownKeys = true; coerceInputValues = true })
        }
        defaultRequest {
            url(backend.baseUrl)
            contentType(ContentType.Application.Json)
            // Every request carries token, which is also the key that user reads this user's
            // backend state under.
            header("Authorization", "Bearer $token")
        }
        // Responses outside the 2xx range throw instead of being returned.
        expectSuccess = true
    }
    val withdrawals = WithdrawalRepository(client, RewardsMapper(), WithdrawalProductMapper(), WithdrawalMapper(), BonusMapper(),
        RewardTokenMapper(), context, WithdrawalFeedMapper())
    val profiles = UserProfileRepository(client, UserStore(), GenderMapper)
    /**
     * A getter, so it asks the backend again on every read.
     */
    val user get() = backend.user(token)

    fun stop() {
        client.close()
        backend.stop()
    }
}

/** Runs the main looper, where the view models' coroutines resume, until [done] holds. */
fun awaitMain(done: () -> Boolean) {
    // A 10 s budget; once it is spent, check throws IllegalStateException with "Timed out".
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        check(System.currentTimeMillis() < end) { "Timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        // The pause lets work on other threads, such as HTTP replies, move on between looper runs.
        Thread.sleep(5)
    }
}

/** The ID token the Firebase stand-in's user of the Google account [email] signs requests with. */
fun firebaseToken(email: String): String {
    val claims = JSONObject().put("sub", "google-$email").put("email", email).toString()
    // The claims are encoded as URL-safe Base64 without padding or line breaks, as a JWT segment
    // is.
    val idToken = "e30.${Base64.encodeToString(claims.toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)}."
    val auth = FirebaseAuth.getInstance()
    auth.signInWithCredential(GoogleAuthProvider.getCredential(idToken, null))
    // result reads the task directly, so the token task must already be complete. Signing out
    // afterwards leaves the test signed out.
    return auth.getAccessToken(false).result.token!!.also { auth.signOut() }
}
