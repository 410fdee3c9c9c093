/*
 * Checks the Koin graph that the test Application starts. Every registered definition must resolve
 * to an instance of its type, and the types the app asks for must be among them. The HttpClient
 * must reach a local backend with the signed-in user's token. The backend's address is written
 * through ReflectionHelper in init, before any test resolves the client. tearDown signs out of
 * Firebase and stops Koin, so the next test's Application can start Koin again. Sign-in goes
 * through FirebaseAuth with a hand-built Google ID token, and the backend keys its users by the
 * resulting Firebase token.
 */
package app.di

import android.app.Application
import android.util.Base64
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityHolder
import app.analytics.Analytics
import app.auth.AuthManager
import app.auth.ReflectionHelper
import app.auth.SessionState
import app.config.DataStore
import app.home.HomeViewModel
import app.offers.InstalledOffersStore
import app.offers.OffersViewModel
import app.welcome.WelcomeViewModel
import auth.AuthViewModel
import backend.BackendStandIn
import co.garvidex.app.data.network.entity.ErrorResponse
import co.garvidex.app.data.network.entity.ProfileResponse
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.plugins.ClientRequestException
import io.ktor.client.request.get
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The Koin the Application starts (KoinSetupLambda over ConfigurationBlock's modules) and its HTTP client. */
@RunWith(RobolectricTestRunner::class)
class KoinSetupTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendStandIn.start()
    /**
     * Taken from the Koin that the Application has already started by the time the test class is
     * built.
     */
    private val koin = GlobalContext.get()

    init {
        // The backend's address is set before anything builds the client.
        runBlocking { koin.get<ReflectionHelper>().write(app, backend.baseUrl) }
    }

    @After
    fun tearDown() {
        backend.stop()
        // Signing out keeps one test's user from being current in the next.
        FirebaseAuth.getInstance().signOut()
        // The next test's Application starts its own Koin.
        stopKoin()
    }

    /** Signs [email] in with a Google ID token and returns the Firebase user's ID token. */
    private fun signIn(email: String): String = runBlocking {
        // Base64url without padding or line breaks, the form a token segment takes; the JSON puts
        // the email in both sub and email.
        val claims = Base64.encodeToString("""{"sub":"$email","email":"$email"}""".toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        // The encoded claims sit in the middle of three dot-separated parts, where a token's
        // payload goes.
        FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential("h.$claims.s", null)).await()
        // false asks for the current token without forcing a refresh; the !! fails the test if
        // there is no token.
        FirebaseAuth.getInstance().getAccessToken(false).await().token!!
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun everyDefinitionResolvesAndTheClientReachesTheBackend() {
        val token = signIn("ada@example.com")
        // The backend keys users by the token, so the name is set on the user whose token the
        // client will send.
        backend.user(token).displayName = "Ada Lovelace"

        // distinct is needed because a definition bound to several types is registered once under
        // each of them.
        val definitions = koin.instanceRegistry.instances.values.map { it.beanDefinition }.distinct()
        definitions.forEach { definition ->
            val instance: Any = koin.get(definition.primaryType)
            assertTrue("${definition.primaryType} gave $instance", definition.primaryType.isInstance(instance))
        }
        // Among them, what the app's code asks Koin for by type (koinViewModel, koinInject, get).
        val types = definitions.map { it.primaryType }
        listOf(
            HomeViewModel::class, OffersViewModel::class, WelcomeViewModel::class, AuthViewModel::class,
            Analytics::class, DataStore::class, AuthManager::class, ActivityHolder::class,
            InstalledOffersStore::class, SessionState::class,
        ).forEach { assertTrue("$it is not registered", it in types) }

        // The profile comes back in snake_case (display_name) for the user of the bearer token.
        val client = koin.get<HttpClient>()
        val profile = runBlocking { client.get("profile").body<ProfileResponse>() }
        assertEquals("Ada Lovelace", profile.displayName)

        // A refusal throws (expectSuccess), with the ErrorResponse in its body.
        val refusal = assertThrows(ClientRequestException::class.java) { runBlocking { client.get("offers/none") } }
        // The refused call's response body can still be read after the exception.
        assertEquals("NOT_FOUND", runBlocking { refusal.response.body<ErrorResponse>() }.errorCode)
    }

    @Test
    fun aRefusedTokenIsReplacedByFirebasesCurrentOne() {
        val client = koin.get<HttpClient>()
        val first = signIn("ada@example.com")
        // The client loads Ada's token and keeps it.
        runBlocking { client.get("profile") }
        // Marking the first user deleted makes the backend refuse that token.
        backend.user(first).deleted = true
        // Signing in again changes Firebase's current user while the client still holds the first
        // token.
        val second = signIn("bea@example.com")
        backend.user(second).displayName = "Bea"

        // Ada's token is refused (401); the refresh asks Firebase (ForcedAccessTokenLoader) and the
        // request goes again with Bea's.
        val profile = runBlocking { client.get("profile").body<ProfileResponse>() }
        // The profile belongs to the second user, so the retry went out with the new token.
        assertEquals("Bea", profile.displayName)
    }
}
