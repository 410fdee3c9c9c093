/*
 * Tests the home view model without UI, through an AppDevice that wires the app to a backend whose
 * user each test sets before starting. start passes the session id and then the RESUMED state, in
 * the order Home does when it comes to the foreground. Each test then waits on the main looper
 * with awaitMain for a change in the backend or in home's state, and checks isAuthRequired,
 * authMessage, the dialogs and the popup. One-off events such as the sign-up bonus or a sign-out
 * are counted by a collector launched before start, so none are missed.
 */
package app.home

import app.AppDevice
import app.awaitMain
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** The session start and the home shell against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /**
     * A new AppDevice per test; the backend, user and home below all come from it, and stop shuts
     * it down.
     */
    private val device = AppDevice()
    private val backend = device.cashout.backend
    private val user = device.cashout.user
    private val home = device.home()

    @After
    fun stop() {
        // Set through the class rather than the device, so it is reset here or it would carry into
        // later tests.
        AdvertisingIdClient.limitAdTracking = false
        device.stop()
    }

    /** Starts the session as Home does when it comes to the foreground, with the Verisoul id. */
    private fun start() {
        // The id is given before the state change, so the session start triggered by RESUMED has
        // it.
        home.onVerisoulSessionId("verisoul-1")
        home.onLifecycleStateChanged(androidx.lifecycle.Lifecycle.State.RESUMED)
    }

    @Test
    fun aReturningUserReachesTheTabs() {
        // One earlier session and approved terms: a returning user with nothing to block the
        // start.
        user.sessions = 1
        user.tosApproved = true
        start()
        // The first session reports no apps, the second (started at once) reports them.
        awaitMain { user.sessions == 3 && !home.isAuthRequired.value }
        assertTrue(device.session.initialized)
        // The Firebase Analytics user id is set to the backend's user id once the session starts.
        assertEquals(user.id, FirebaseAnalytics.getInstance(device.context).userId)
        assertNull(home.authMessage.value)
    }

    @Test
    fun aNewUserIsShownTheSignUpBonus() {
        var opened = 0
        // Unconfined runs the collector until its first suspension, so it is already subscribed
        // when launch returns and before start emits.
        val collector = GlobalScope.launch(Dispatchers.Unconfined) { home.openSignUpBonusEvents.collect { opened++ } }
        start()
        awaitMain { opened == 1 }
        // Cancelled so the GlobalScope collector does not outlive the test.
        collector.cancel()
        assertTrue(device.session.initialized)
    }

    @Test
    fun termsAreApprovedFromTheDialog() {
        // Terms are not approved, so the dialog shows and auth stays required until it is
        // confirmed.
        user.sessions = 1
        start()
        awaitMain { home.showTermsDialog.value }
        assertTrue(home.isAuthRequired.value)
        home.onTermsAndConditionsConfirmed()
        awaitMain { user.tosApproved && !home.isAuthRequired.value }
        assertFalse(home.showTermsDialog.value)
    }

    @Test
    fun aBannedUserGetsTheNotice() {
        // A banned user gets the notice dialog and never an initialized session.
        user.banned = true
        start()
        awaitMain { home.showNoticeDialog.value }
        assertTrue(home.isAuthRequired.value)
        assertFalse(device.session.initialized)
    }

    @Test
    fun unauthorizedAppsBlockTheUser() {
        user.unauthorizedApps = true
        start()
        awaitMain { home.authMessage.value != null }
        assertTrue(home.authMessage.value!!.text.startsWith("Sadly you cannot proceed."))
        assertTrue(home.isAuthRequired.value)
    }

    @Test
    fun aMissingAdvertisingIdIsAskedFor() {
        // The backend requires an advertising id, and limited ad tracking leaves the device with
        // none to send.
        backend.requireGaid = true
        AdvertisingIdClient.limitAdTracking = true
        start()
        awaitMain { home.authMessage.value != null }
        assertEquals("We Need Your\nAdvertising ID", home.authMessage.value!!.title)
    }

    @Test
    fun aVpnIsReportedAndTheStartRetried() {
        user.lowQualityIp = true
        start()
        awaitMain { home.authMessage.value != null }
        assertTrue(home.authMessage.value!!.text.contains("not using a VPN"))
        // The start is tried again after a second; the stand-in now lets the user in.
        user.lowQualityIp = false
        user.tosApproved = true
        // Advances the main looper by the one-second retry delay, so the start runs again against
        // the now unblocked user.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        awaitMain { device.session.initialized }
    }

    @Test
    fun aDeletedAccountIsSignedOut() {
        // A deleted account; each sign-out is counted from the auth manager's events.
        user.deleted = true
        var signedOut = 0
        val collector = GlobalScope.launch(Dispatchers.Unconfined) { device.authManager.events.collect { signedOut++ } }
        start()
        awaitMain { signedOut > 0 }
        collector.cancel()
        assertFalse(device.session.initialized)
    }

    @Test
    fun theContinuePlayingPopupIsShownAndMarkedSeen() {
        // Starts offer-1 and completes its p1 task on the backend, so the popup should offer the
        // next task, p2.
        backend.user(device.cashout.token).activatedAt["offer-1"] = java.time.Instant.now()
        backend.completeTask(device.cashout.token, "offer-1", "p1")
        // markPopupSeen runs through home.execute on the view model; the wait that follows checks
        // that the backend recorded the user's one popup as seen.
        home.execute(home.viewModel) { home.markPopupSeen() }
        awaitMain { user.popups.single().seen }
        val popup = home.continuePlayingOffer.value!!
        assertEquals("offer-1", popup.offer.id)
        assertEquals("p2", popup.task.id)
        // Closing the popup clears continuePlayingOffer.
        home.onContinuePlayingClose(popup)
        assertNull(home.continuePlayingOffer.value)
    }
}
