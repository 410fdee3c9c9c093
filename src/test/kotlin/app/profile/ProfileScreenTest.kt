/*
 * Shows the profile screen inside a two-destination nav graph and checks loading, opening a
 * withdrawal, sign-out and account deletion. showProfile builds the view model and waits until
 * both the email and the Amazon withdrawal row appear. Because of that wait, every test must give
 * the user that email and request an Amazon withdrawal before calling it, or the wait never ends.
 * Outcomes are read from the labels on screen, the user record in device.cashout, and the names of
 * the logged analytics events.
 */
package app.profile

import androidx.compose.material3.Text
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.AppDevice
import app.OnScreen
import app.account.AccountViewModel
import app.generated.resources.Res
import app.generated.resources.retriable_error_dialog_retry
import app.generated.resources.view_profile_delete_account_button
import app.generated.resources.view_profile_delete_account_cancel
import app.generated.resources.view_profile_delete_account_title
import app.generated.resources.view_profile_sign_out
import co.garvidex.app.navigation.Screen
import co.garvidex.app.navigation.SignInOnAuthEvents
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The profile screen over the backend stand-in, inside a graph whose root returns to sign-in on sign-out. */
@RunWith(RobolectricTestRunner::class)
class ProfileScreenTest {
    private val device = AppDevice()
    private val user = device.cashout.user
    private val screen = OnScreen()
    /**
     * The shared event list is cleared once, when the test instance is built, so eventNames()
     * holds only this test's events.
     */
    private val events = FirebaseAnalytics.getInstance(device.context).events.apply { clear() }
    /**
     * Collects the ids passed to onHelp, which the screen calls when a withdrawal row is tapped.
     */
    private val openedWithdrawals = mutableListOf<String>()

    @After
    fun stop() = device.stop()

    private fun showProfile() {
        val viewModel = device.keep(AccountViewModel(device.cashout.withdrawals, device.cashout.profiles, device.authManager))
        screen.show {
            val navController = rememberNavController()
            // Only the ViewProfile and Auth destinations exist. Reaching the Auth text proves that
            // SignInOnAuthEvents navigated after sign-out or deletion.
            NavHost(navController, startDestination = Screen.ViewProfile) {
                composable<Screen.ViewProfile> { ProfileScreen(onBack = {}, onHelp = { openedWithdrawals += it }, viewModel = viewModel) }
                composable<Screen.Auth> { Text("Sign-in screen") }
            }
            SignInOnAuthEvents(navController)
        }
        screen.until { "ann@example.com" in screen.labels() && screen.labels().any { "Amazon" in it } }
    }

    private fun eventNames() = events.map { it.first }

    @Test
    fun theProfileLoadsAndSignOutReturnsToSignIn() {
        user.displayName = "Ann Lee"
        user.email = "ann@example.com"
        // The reward gives a balance large enough for the 500 withdrawal below. The deletion tests
        // use 600, which also covers it.
        device.cashout.backend.addReward(user.token, 1200)
        val withdrawal = runBlocking { device.cashout.withdrawals.requestWithdrawal("amazon", 500) }
        showProfile()
        assertTrue("Ann Lee" in screen.labels())

        screen.tap("Amazon")
        // Tapping the row passes exactly that withdrawal's id to onHelp, and does so once.
        assertEquals(listOf(withdrawal.id), openedWithdrawals)

        screen.tap(screen.text(Res.string.view_profile_sign_out))
        screen.until { "Sign-in screen" in screen.labels() }
        // Only the presence of sign_out is checked, not its position among other events.
        assertTrue("sign_out" in eventNames())
    }

    @Test
    fun deletingTheAccountAsksThenDeletesAndSignsOut() {
        user.email = "ann@example.com"
        device.cashout.backend.addReward(user.token, 600)
        runBlocking { device.cashout.withdrawals.requestWithdrawal("amazon", 500) }
        showProfile()
        val delete = screen.text(Res.string.view_profile_delete_account_button)

        screen.tap(delete)
        assertTrue(screen.text(Res.string.view_profile_delete_account_title) in screen.labels())
        // The dialog's Delete, after the screen's.
        screen.tap(delete, index = 1)
        screen.until { "Sign-in screen" in screen.labels() }
        assertTrue(user.deleted)
        // Filtering to the two names checks their order: the deletion is reported before the
        // sign-out.
        assertEquals(listOf("account_deleted", "sign_out"), eventNames().filter { it == "account_deleted" || it == "sign_out" })
    }

    @Test
    fun cancelKeepsTheAccount() {
        user.email = "ann@example.com"
        device.cashout.backend.addReward(user.token, 600)
        runBlocking { device.cashout.withdrawals.requestWithdrawal("amazon", 500) }
        showProfile()

        screen.tap(screen.text(Res.string.view_profile_delete_account_button))
        screen.tap(screen.text(Res.string.view_profile_delete_account_cancel))
        assertFalse(screen.text(Res.string.view_profile_delete_account_title) in screen.labels())
        assertFalse(user.deleted)
    }

    @Test
    fun aFailedDeletionClosesTheDialogShowsTheErrorAndStaysSignedIn() {
        user.email = "ann@example.com"
        device.cashout.backend.addReward(user.token, 600)
        runBlocking { device.cashout.withdrawals.requestWithdrawal("amazon", 500) }
        showProfile()
        val delete = screen.text(Res.string.view_profile_delete_account_button)
        screen.tap(delete)

        // The backend can't be reached: the network error offers a retry.
        device.cashout.backend.stop()
        screen.tap(delete, index = 1)
        screen.until { screen.text(Res.string.retriable_error_dialog_retry) in screen.labels() }
        // The failure closes the confirmation dialog yet leaves the profile in place with no
        // deletion event.
        assertFalse(screen.text(Res.string.view_profile_delete_account_title) in screen.labels())
        assertFalse("Sign-in screen" in screen.labels())
        assertFalse("account_deleted" in eventNames())
    }
}
