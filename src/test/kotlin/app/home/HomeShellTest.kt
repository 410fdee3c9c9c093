/*
 * Drives the whole app through MainActivity under Robolectric, against a backend from
 * BackendStandIn, and checks what the home shell shows. Each test first sets the backend's user
 * for the signed-in account, because the app reads sessions, terms approval, rewards and started
 * offers from that user after sign-in. signIn then builds the activity and taps through the
 * welcome screen. OnScreen polls the shown labels with until and taps by text, so checks wait for
 * the UI rather than reading it at once. The constructor points the app at the backend and sets up
 * Google Play services and a Google account, and stop undoes the sign-in, the backend and Koin
 * after every test.
 */
package app.home

import android.accounts.Account
import android.accounts.AccountManager
import android.app.Application
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.test.core.app.ApplicationProvider
import app.OnScreen
import app.firebaseToken
import app.switchVpn
import app.auth.ReflectionHelper
import app.config.DataStore
import app.generated.resources.Res
import app.generated.resources.legal_sheet_accept
import app.generated.resources.my_offers_empty
import app.generated.resources.offer_details_install_title
import app.generated.resources.offer_install_go_back
import app.generated.resources.offer_details_title
import app.generated.resources.vpn_blocker_vpn_detected_title
import app.ui3.UiHelper
import backend.BackendStandIn
import co.garvidex.app.MainActivity
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.AndroidContextProvider
import java.time.Instant
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

/** The home shell as the app starts it: Welcome, Sign in with Google, the session, the tabs. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {
    /**
     * The Robolectric application, which the package manager, account manager, Firebase and
     * Compose resource setup all go through.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started per test instance, so each test gets its own backend and users; stop shuts it down.
     */
    private val backend = BackendStandIn.start()
    /**
     * The Google account added to the device; its Firebase token is how backendUser finds the
     * backend's user.
     */
    private val email = "player@example.com"

    init {
        // Hands the backend's base URL to the ReflectionHelper from the Koin graph the Application
        // started, and runBlocking finishes this before any activity is built.
        runBlocking { GlobalContext.get().get<ReflectionHelper>().write(app, backend.baseUrl) }
        // Google Play services and a Google account, without the platform credential service.
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        // Registers Google Play services at the version code GoogleApiAvailabilityLight asks for,
        // so the Google sign-in path finds them installed.
        shadowOf(app.packageManager).installPackage(
            PackageInfo().apply {
                packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE
                longVersionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE.toLong()
                applicationInfo = ApplicationInfo().apply { packageName = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE }
            },
        )
        // The only account on the device, of type com.google, with the email backendUser looks up.
        shadowOf(AccountManager.get(app)).addAccount(Account(email, "com.google"))
        // Registers the Compose resources context provider, so that screen.text can resolve Res
        // strings.
        Robolectric.setupContentProvider(AndroidContextProvider::class.java, "co.garvidex.app.resources.AndroidContextProvider")
    }

    @After
    fun stop() {
        // Signs the Firebase user out so that no signed-in user carries over into the next test's
        // app start.
        FirebaseAuth.getInstance().signOut()
        backend.stop()
        // The next test's Application starts its own Koin.
        stopKoin()
    }

    /** The backend's user of [email]: the token its Firebase user signs requests with. */
    private fun backendUser(): backend.User = backend.user(firebaseToken(email))

    /**
     * Set by signIn; the foreground test drives this controller's lifecycle directly.
     */
    private lateinit var activity: ActivityController<MainActivity>

    /** Starts the app and signs in with Google from the welcome screen. */
    private fun signIn(): OnScreen {
        // setup() takes the activity through create, start and resume, so the welcome screen can
        // compose.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        val screen = OnScreen()
        // Taps nothing until the welcome screen shows its Sign in label.
        screen.until { "Sign in" in screen.labels() }
        screen.tap("Sign in")
        screen.tap("Sign in with Google")
        return screen
    }

    @Test
    fun theTabsShowTheBalanceAndSwitchContent() {
        // One session and approved terms make a returning user with nothing in the way, so the
        // tabs come up directly; the 1250 reward becomes the balance.
        val user = backendUser()
        user.sessions = 1
        user.tosApproved = true
        backend.addReward(user.token, 1250)
        val screen = signIn()
        screen.until { listOf("Earn", "My Games", "Cashout").all { it in screen.labels() } }
        // The balance appears in exactly the form UiHelper.formatPrice gives for 1250.
        screen.until { UiHelper.formatPrice(1250) in screen.labels() }
        // The My Games empty text is absent while Earn is shown, so its later appearance proves
        // the tab switched the content.
        assertFalse(screen.text(Res.string.my_offers_empty) in screen.labels())
        screen.tap("My Games")
        screen.until { screen.text(Res.string.my_offers_empty) in screen.labels() }
    }

    @Test
    fun theTermsAreApprovedOnTheirSheet() {
        // tosApproved stays false, so the legal sheet with its accept button comes up after
        // sign-in.
        val user = backendUser()
        user.sessions = 1
        val screen = signIn()
        val accept = screen.text(Res.string.legal_sheet_accept)
        screen.until { accept in screen.labels() }
        screen.tap(accept)
        // Waits for both the backend's flag and the Earn tab, so the approval reached the backend
        // before the shell opened.
        screen.until { user.tosApproved && "Earn" in screen.labels() }
        assertTrue(accept !in screen.labels())
    }

    @Test
    fun aVpnOnTheDefaultNetworkBlocksTheAppUntilItIsOff() {
        val user = backendUser()
        user.sessions = 1
        user.tosApproved = true
        val screen = signIn()
        screen.until { "Earn" in screen.labels() }
        // Clears the events logged during sign-in, so only those from the VPN switch are compared.
        val events = FirebaseAnalytics.getInstance(app).events.apply { clear() }
        val title = screen.text(Res.string.vpn_blocker_vpn_detected_title)

        switchVpn(app, on = true)
        screen.until { title in screen.labels() }
        switchVpn(app, on = false)
        screen.until { title !in screen.labels() }
        // Only the vpn.-prefixed event names are kept, in order, so exactly one on followed by one
        // off must have been logged.
        assertEquals(listOf("vpn.turned_on", "vpn.turned_off"), events.map { it.first }.filter { it.startsWith("vpn.") })
    }

    @Test
    fun backFromTheScreenAnOfferOpensIsWhereTheUserWas() {
        val user = backendUser()
        user.sessions = 1
        user.tosApproved = true
        // offer-2 is started, so My Games lists it.
        user.activatedAt["offer-2"] = Instant.now()
        // Puts the package com.example.puzzlequest on the device before the app starts.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.example.puzzlequest" })
        val screen = signIn()
        screen.until { "My Games" in screen.labels() }
        screen.tap("My Games")
        screen.until { screen.labels().any { "Farm Story" in it } }
        // Farm Story is not installed: its install screen, then back to My Games for good.
        screen.tap("Farm Story")
        val install = screen.text(Res.string.offer_details_install_title)
        screen.until { install in screen.labels() }
        screen.tap(screen.text(Res.string.offer_install_go_back))
        // The assertion below does not wait, so the back navigation is given time to settle first.
        screen.idle(2000)
        assertTrue(install !in screen.labels() && screen.labels().any { "Farm Story" in it })

        // Puzzle Quest was on the device before its offer: the install screen again, then back to its details.
        screen.tap("Earn")
        // Earn lists Puzzle Quest; tapping it opens its details, and Play this game leads to the
        // install screen.
        screen.until { "Puzzle Quest" in screen.labels() }
        screen.tap("Puzzle Quest")
        screen.until { "Play this game" in screen.labels() }
        screen.tap("Play this game")
        screen.until { install in screen.labels() }
        screen.tap(screen.text(Res.string.offer_install_go_back))
        screen.idle(2000)
        assertTrue(install !in screen.labels() && "Play this game" in screen.labels())
    }

    @Test
    fun backInTheForegroundHomeShowsTheNewBalanceAndTheContinuePlayingPopup() {
        // The popup's button pulses endlessly: frames come as the clock runs, not all at once.
        ShadowChoreographer.setPaused(true)
        // Turns the continue-playing modal on through remote config; it is reset to empty before
        // the test ends.
        FirebaseRemoteConfig.getInstance().setValue("continue_playing_modal", "true")
        // Clears the app's DataStore so the test starts with no stored app state.
        runBlocking { GlobalContext.get().get<DataStore>().clearDataStore() }
        val user = backendUser()
        user.sessions = 1
        user.tosApproved = true
        // offer-1 is started, so a task completed on it gives the popup an offer to continue.
        user.activatedAt["offer-1"] = Instant.now()
        val screen = signIn()
        // The session start is over: the first session reports no apps, the next one them.
        screen.until { user.sessions == 3 && "Earn" in screen.labels() }
        // Lets the session start settle before the task is completed, so the reward can only show
        // up on the return to the foreground.
        screen.idle(2000)
        // Completing p1 on offer-1 is what should raise the balance to formatPrice(50) after the
        // app resumes.
        backend.completeTask(user.token, "offer-1", "p1")

        // Backgrounds the activity and brings it back; the return to the foreground is what must
        // refresh the balance and show the popup.
        activity.pause().stop().restart().resume()
        screen.until { UiHelper.formatPrice(50) in screen.labels() && screen.text(Res.string.offer_details_title) in screen.labels() }
        // Resets the remote config value so that the modal flag does not carry into later tests.
        FirebaseRemoteConfig.getInstance().setValue("continue_playing_modal", "")
        // Gone with its endless animation, so that no frame is left waiting for the next test.
        activity.pause().stop().destroy()
        // Runs whatever is still queued after the destroy.
        screen.idle()
    }
}
