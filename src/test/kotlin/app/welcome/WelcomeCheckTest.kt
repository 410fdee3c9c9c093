/*
 * Runs WelcomeViewModel's WelcomeCheckEffect once per test and checks which outcome it publishes:
 * a download link when Remote Config's min_app_version_code is set, the welcome pager and a
 * Welcome screen_view when nobody is signed in, or an item on signedInEvents after a Google
 * sign-in on the SignInDevice. Remote Config and analytics are process-wide, so each test prepares
 * them before the call and reads the model's flows after it.
 */
package app.welcome

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.auth.SignInDevice
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WelcomeCheckTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val remoteConfig = FirebaseRemoteConfig.getInstance()
    /**
     * JUnit makes a new instance for each test, so every test gets its own SignInDevice and a
     * model built on that device's auth manager.
     */
    private val device = SignInDevice(app)
    private val model = WelcomeViewModel(device.authManager, device.device)

    /**
     * Remote Config outlives the test instance, so the minimum goes back to "0" for whichever test
     * runs next.
     */
    @After
    fun tearDown() = remoteConfig.setValue("min_app_version_code", "0")

    @Test
    fun anOlderBuildThanTheMinimumGetsTheDownloadLink() = runBlocking {
        remoteConfig.setValue("min_app_version_code", "279")
        remoteConfig.setValue("app_download_link", "https://store.example/vybs")
        model.WelcomeCheckEffect()
        assertEquals("https://store.example/vybs", model.downloadLink.value)
        assertFalse(model.showWelcome.value)
    }

    @Test
    fun nobodySignedInShowsTheWelcomePager() = runBlocking {
        // Cleared first, so single() sees only the screen_view this call logs.
        val events = FirebaseAnalytics.getInstance(app).events.apply { clear() }
        model.WelcomeCheckEffect()
        assertNull(model.downloadLink.value)
        assertTrue(model.showWelcome.value)
        assertEquals("Welcome", events.single { it.first == "screen_view" }.second?.getString("screen_name"))
    }

    @Test
    fun aSignedInUserGoesPastTheWelcomeScreen() = runBlocking {
        device.installPlayServices()
        device.addGoogleAccount("cat@example.com")
        device.authManager.signInWithGoogle()
        // UNDISPATCHED runs the collector up to its first suspension at once, so it is already
        // waiting when WelcomeCheckEffect emits; a default start inside runBlocking would only
        // begin once this coroutine suspends.
        val signedIn = async(start = CoroutineStart.UNDISPATCHED) { model.signedInEvents.first() }
        model.WelcomeCheckEffect()
        assertNotNull(signedIn.await())
        assertFalse(model.showWelcome.value)
    }
}
