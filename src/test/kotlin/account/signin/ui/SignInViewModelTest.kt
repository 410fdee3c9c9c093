/*
 * Robolectric tests of SignInViewModel's Google and Facebook sign-in over a SignInDevice. Each
 * test adds accounts and, where needed, Play services, starts a sign-in and runs the main looper.
 * It then checks how many authorized events arrived, the loading and error state, and the
 * analytics events that were logged. A collector counts authorizedEvents from construction onward
 * and is cancelled after each test.
 */
package account.signin.ui

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.auth.SignInDevice
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SignInViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val device = SignInDevice(app)
    private val model = SignInViewModel(device.authManager)
    /**
     * The shared analytics event list of name and Bundle pairs is cleared here, so each test sees
     * only the events it caused.
     */
    private val events = FirebaseAnalytics.getInstance(app).events.apply { clear() }
    private var authorized = 0
    /**
     * Unconfined starts the collector at once on the calling thread, up to its first suspension,
     * so it is already subscribed before any sign-in starts.
     */
    private val collector: Job = GlobalScope.launch(Dispatchers.Unconfined) {
        model.authorizedEvents.collect { authorized++ }
    }

    @After
    fun tearDown() = collector.cancel()

    /**
     * Sign-in results resume on the main looper, so the assertions hold only after this has run
     * the pending work.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun googleSignInLeadsOn() {
        device.installPlayServices()
        device.addGoogleAccount("dan@example.com")
        model.signInWithGoogle()
        idle()
        assertEquals(1, authorized)
        assertFalse(model.loading.value)
        assertNull(model.authError.value)
    }

    @Test
    fun withoutPlayServicesGoogleSignInStopsAndIsReported() {
        device.addGoogleAccount("eve@example.com")
        model.signInWithGoogle()
        idle()
        assertEquals(0, authorized)
        // single throws if the event was logged zero times or more than once, so this also checks
        // that it was reported exactly once.
        assertEquals(1, events.single { it.first == "error.play_services_not_available" }.second?.getInt("error_code"))
    }

    @Test
    fun withoutAGoogleAccountNothingHappens() {
        device.installPlayServices()
        model.signInWithGoogle()
        idle()
        assertEquals(0, authorized)
        assertFalse(model.loading.value)
        assertNull(model.authError.value)
    }

    @Test
    fun facebookWithoutAnEmailShowsTheErrorAndDropsTheUser() {
        device.addFacebookAccount("Fay", email = null)
        model.signInWithFacebook()
        idle()
        assertEquals(0, authorized)
        assertTrue(model.authError.value!!.startsWith("To sign in using Facebook, we need your email address"))
        // The missing email must also leave no signed-in Firebase user behind.
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertTrue("error.sign_up_email_missing" in events.map { it.first })
        // Dismissing the error must clear it back to null.
        model.onAuthErrorDismiss()
        assertNull(model.authError.value)
    }

    @Test
    fun facebookWithTheEmailOfAGoogleUserShowsTheConflict() {
        device.installPlayServices()
        device.addGoogleAccount("gus@example.com")
        device.addFacebookAccount("Gus", email = "gus@example.com")
        model.signInWithGoogle()
        // The count of 1 asserted below comes from this Google sign-in; the Facebook sign-in that
        // follows must not add a second one.
        FirebaseAuth.getInstance().signOut()
        model.signInWithFacebook()
        idle()
        assertEquals(1, authorized)
        assertEquals("To avoid account duplication, please use Google as per your last sign in.", model.authError.value)
    }

    @Test
    fun facebookSignInLeadsOn() {
        device.addFacebookAccount("Hal", email = "hal@example.com")
        model.signInWithFacebook()
        idle()
        assertEquals(1, authorized)
        assertEquals("Facebook", events.single { it.first == "sign_up" }.second?.getString("signup_method"))
    }
}
