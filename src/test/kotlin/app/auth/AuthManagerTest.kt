/*
 * Robolectric tests of AuthManager over a SignInDevice. The first signs a Google user up, out and
 * in again, then checks that the access token is unchanged and that sign_up and then sign_in are
 * logged. The second puts the session, offer, device and config stores into non-default states and
 * signs out. It then checks that every store is reset, the FCM token and analytics user ID are
 * replaced, and a collector of events receives the sign-out.
 */
package app.auth

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.config.BooleanConfig
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthManagerTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Cleared at construction, so the ordered sign_up and sign_in check sees only this test's
     * events.
     */
    private val events = FirebaseAnalytics.getInstance(app).events.apply { clear() }

    @Test
    fun googleSignInSignsUpThenSignsInTheReturningUser() = runBlocking {
        val device = SignInDevice(app).apply { installPlayServices(); addGoogleAccount("ann@example.com") }
        val auth = device.authManager

        auth.signInWithGoogle()
        assertEquals("ann@example.com", FirebaseAuth.getInstance().currentUser?.email)
        // Kept so it can be compared with the token after the second sign-in.
        val token = auth.fetchAccessToken()
        assertTrue(auth.refreshSignedIn())

        auth.signOut()
        assertFalse(auth.refreshSignedIn())
        // The second sign-in of the same account, which the logged events must record as sign_in
        // rather than sign_up.
        auth.signInWithGoogle()
        // The backend keys the user by this token, so it must not change between sign-ins.
        assertEquals(token, auth.fetchAccessToken())

        val signIns = events.filter { it.first == "sign_up" || it.first == "sign_in" }
        assertEquals(listOf("sign_up", "sign_in"), signIns.map { it.first })
        // Index 1 is the returning user's sign_in; email_domain is the part of the email after the
        // @.
        assertEquals("Google", signIns[1].second?.getString("signup_method"))
        assertEquals("example.com", signIns[1].second?.getString("email_domain"))
    }

    @Test
    fun signOutClearsTheUsersStateAndTellsCollectors() = runBlocking {
        val device = SignInDevice(app).apply { installPlayServices(); addGoogleAccount("bob@example.com") }
        val auth = device.authManager
        auth.signInWithGoogle()
        // Each store is set away from its default here, so the assertions after signOut show that
        // sign-out reset it.
        device.session.initialized = true
        device.session.loadingState.value = false
        device.offers.cache = true
        device.offers.updateSeenOffers(listOf("offer-1"))
        device.device.getDataStore(app).edit { it[booleanPreferencesKey("last_known_usage_permission_state")] = true }
        device.config.get(BooleanConfig.FACEBOOK_AUTH)
        // Read before signOut, so it can be compared afterwards.
        val fcmToken = FirebaseMessaging.getInstance().token.await()
        // UNDISPATCHED runs the collector at once until it suspends in first, so it is already
        // waiting when signOut emits.
        val signedOut = async(start = CoroutineStart.UNDISPATCHED) { auth.events.first() }

        auth.signOut()

        assertNotNull(signedOut.await())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertFalse(device.session.initialized)
        assertTrue(device.session.loadingState.value)
        assertNull(device.offers.cache)
        assertTrue(device.offers.dataStore(app).data.first().asMap().isEmpty())
        assertTrue(device.device.getDataStore(app).data.first().asMap().isEmpty())
        // A different token shows that sign-out replaced the messaging token.
        assertNotEquals(fcmToken, FirebaseMessaging.getInstance().token.await())
        assertNull(FirebaseAnalytics.getInstance(app).userId)
        assertTrue("sign_out" in events.map { it.first })
    }
}
