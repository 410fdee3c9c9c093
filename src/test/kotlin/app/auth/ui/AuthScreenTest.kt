/*
 * Drives the Auth destination through the app bar on a Robolectric device and checks what it shows
 * and what a tap does. Each test first prepares the SignInDevice with Play services and accounts.
 * show() then clears the stored flags, sets the facebook_auth Remote Config flag, overrides the
 * Koin bindings with the device's objects and puts the app bar, in sign-in mode, into the device's
 * activity. Taps go through OnScreen by visible label, and a sign-in that completes is counted in
 * authorized through the bar's action.
 */
package app.auth.ui

import account.signin.ui.SignInViewModel
import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.test.core.app.ApplicationProvider
import app.OnScreen
import app.analytics.Analytics
import app.auth.AuthManager
import app.auth.SignInDevice
import app.config.DataStore
import app.generated.resources.Res
import app.generated.resources.auth_sign_in
import app.generated.resources.auth_sign_in_with_facebook
import app.generated.resources.auth_sign_in_with_google
import app.generated.resources.auth_sign_up
import app.generated.resources.auth_sign_up_with_google
import app.generated.resources.auth_terms_and_conditions_title
import app.generated.resources.ok
import app.ui3.AppBar
import app.ui3.UiHelper
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner

/** The Auth destination on screen: tabs, Google and Facebook sign-in, the legal notice, the error dialog. */
@RunWith(RobolectricTestRunner::class)
class AuthScreenTest {
    private val device = SignInDevice(ApplicationProvider.getApplicationContext<Application>())
    private val screen = OnScreen()
    /**
     * Incremented only by the app bar's action, so the tests read it to tell whether a sign-in
     * reached the end.
     */
    private var authorized = 0

    /** Shows the Auth destination (in the activity the AuthManager signs in from) with facebook_auth set to [facebook]. */
    private fun show(facebook: Boolean) {
        // DataStore keeps the first value it reads for a flag, so it is cleared first; otherwise a
        // facebook_auth value stored earlier would hide the new one.
        runBlocking { device.config.clearDataStore() }
        FirebaseRemoteConfig.getInstance().setValue("facebook_auth", facebook.toString())
        // allowOverride lets these replace existing definitions of the same types, so the screen
        // resolves the device's own instances instead of the application's.
        GlobalContext.get().loadModules(
            listOf(
                module {
                    single<Analytics> { device.analytics }
                    single<DataStore> { device.config }
                    single<AuthManager> { device.authManager }
                    viewModel { SignInViewModel(device.authManager) }
                },
            ),
            allowOverride = true,
        )
        (device.holder.activity as ComponentActivity).setContent {
            UiHelper.AppBar(signIn = true, action = { authorized++ }, boxScope = null, navBackStackEntry = null)
        }
        // Composition and pending work finish before any label is read or tapped.
        screen.idle()
    }

    @Test
    fun bothTabsAndTheLegalNoticeShowAndGoogleSignsIn() {
        // Google sign-in needs Play services and an account on the device, so both are set up
        // before the screen is shown.
        device.installPlayServices()
        device.addGoogleAccount("ann@example.com")
        show(facebook = false)
        val labels = screen.labels()
        assertTrue(labels.containsAll(listOf(screen.text(Res.string.auth_sign_in), screen.text(Res.string.auth_sign_up))))
        assertTrue(screen.text(Res.string.auth_terms_and_conditions_title) in labels)
        // facebook_auth is false in this test, so there is no Facebook button.
        assertFalse(screen.text(Res.string.auth_sign_in_with_facebook) in labels)

        // Switching to the sign-up tab changes the Google button's text.
        screen.tap(screen.text(Res.string.auth_sign_up))
        assertTrue(screen.text(Res.string.auth_sign_up_with_google) in screen.labels())

        screen.tap(screen.text(Res.string.auth_sign_in))
        screen.tap(screen.text(Res.string.auth_sign_in_with_google))
        // Exactly one sign-in reached the app bar's action.
        assertEquals(1, authorized)
    }

    @Test
    fun facebookShowsWhenItsFlagIsOnAndAFailureShowsTheErrorDialog() {
        // The account is given no email, so the Facebook sign-in ends in the dialog that asks for
        // one.
        device.addFacebookAccount("Fay", email = null)
        show(facebook = true)
        screen.tap(screen.text(Res.string.auth_sign_in_with_facebook))
        val message = "To sign in using Facebook, we need your email address"
        assertTrue(screen.labels().any { it.startsWith(message) })
        // A failed sign-in never calls the action.
        assertEquals(0, authorized)

        // Dismissing with OK removes the message.
        screen.tap(screen.text(Res.string.ok))
        assertTrue(screen.labels().none { it.startsWith(message) })
    }
}
