/*
 * Drives the Cashout tab into the withdrawal amount screen and back, and opens a withdrawal's
 * details through a_2.d. The first test swaps the two screens through a Compose state holding the
 * chosen product id, requests a withdrawal, and checks the balance and the withdrawals feed. The
 * detail tests request a withdrawal directly on cashout.withdrawals, show the details for its id,
 * and wait on LinksViewModel state before reading labels. autoCompleteWithdrawals decides whether
 * the detail test sees a completed or a pending withdrawal.
 */
package app.wallet

import android.support.v4.media.session.a_2
import android.support.v4.media.session.d
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import app.AppDevice
import app.CashoutBackend
import app.firebaseToken
import app.OnScreen
import app.billing.BillingViewModel
import app.bonus.BonusViewModel
import app.generated.resources.Res
import app.generated.resources.ok
import app.generated.resources.withdrawal_amount_withdraw_button
import app.generated.resources.withdrawal_details_status_approved
import app.generated.resources.withdrawal_details_status_pending
import app.links.LinksViewModel
import app.withdrawal.WithdrawalAmountScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Cashout tab, the withdrawal amount screen and the details screen over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class CashoutScreenTest {
    private val device = AppDevice(CashoutBackend(firebaseToken("pat@example.com")))
    private val cashout = device.cashout
    private val screen = OnScreen()

    @After
    fun stop() = device.stop()

    @Test
    fun aProductLeadsToItsAmountsAndAWithdrawalLowersTheBalance() {
        cashout.backend.addReward(cashout.token, 1000)
        val wallet = device.keep(BonusViewModel(cashout.withdrawals))
        val billing = device.keep(BillingViewModel(cashout.withdrawals, cashout.profiles))
        // Compose state, so setting it, from a product click or from the test, swaps the two
        // screens on the next recomposition.
        var productId by mutableStateOf<String?>(null)
        val opened = mutableListOf<String>()
        screen.show {
            val id = productId
            if (id == null) CashoutScreen(onWithdrawalProductClick = { productId = it.id }, viewModel = wallet)
            else WithdrawalAmountScreen(id, onBack = { productId = null }, onClaimSuccess = {}, onHelp = { opened += it }, viewModel = billing)
        }
        // joinToString lets the wait match PayPal inside a longer label.
        screen.until { "PayPal" in screen.labels().joinToString() }

        screen.tap("PayPal")
        // Waits until the amounts are loaded and the product has finished loading, so the amounts
        // below are complete.
        screen.until { billing.balance.value.isNotEmpty() && !billing.productLoading.value }
        // PayPal offers 200, 500 and 1000 with a 5% fee; 500 and its fee fit the balance.
        val amounts = billing.balance.value.map { it.amount }
        assertEquals(listOf(200, 500, 1000), amounts)
        // Amounts show as prices while the virtual currency flag is off.
        screen.tap("$5")
        screen.tap(screen.text(Res.string.withdrawal_amount_withdraw_button))
        // The review dialog's confirmation requests the withdrawal.
        screen.tap(screen.text(Res.string.ok))
        screen.until { opened.isNotEmpty() }
        // 1000 minus the 500 withdrawal and its 5% fee of 25 leaves 475.
        assertEquals(475, runBlocking { cashout.withdrawals.fetchRewards().totalAmountNowCents })
        // The withdrawals feed names the user as the sign-in account does.
        productId = null
        screen.until { "pat got $5" in screen.labels() }
    }

    @Test
    fun theDetailsShowTheRewardCodeAndMarkTheWithdrawalSeen() {
        cashout.backend.addReward(cashout.token, 1000)
        val withdrawal = runBlocking { cashout.withdrawals.requestWithdrawal("amazon", 500) }
        val id = withdrawal.id!!
        // The new withdrawal starts out unseen. Opening its details is what clears the flag.
        assertTrue(runBlocking { cashout.withdrawals.fetchWithdrawals() }.single().unseen)
        val details = device.keep(LinksViewModel(cashout.withdrawals, device.packages))
        screen.show { a_2.d(id, onBack = {}, viewModel = details) }
        // The token arrives first, and idle lets the screen recompose so its code is on screen
        // before the checks.
        screen.until { details.token.value != null }
        screen.idle()
        val code = details.token.value?.code!!
        assertTrue(code in screen.labels())
        assertTrue(screen.text(Res.string.withdrawal_details_status_approved) in screen.labels())
        // The history no longer shows it as unseen.
        assertFalse(runBlocking { cashout.withdrawals.fetchWithdrawals() }.single().unseen)
    }

    @Test
    fun aPendingWithdrawalShowsItsStatusWithoutAReward() {
        // Turned off so the withdrawal stays pending instead of completing.
        cashout.backend.autoCompleteWithdrawals = false
        cashout.backend.addReward(cashout.token, 1000)
        val id = runBlocking { cashout.withdrawals.requestWithdrawal("amazon", 500) }.id!!
        val details = device.keep(LinksViewModel(cashout.withdrawals, device.packages))
        screen.show { a_2.d(id, onBack = {}, viewModel = details) }
        screen.until { details.withdrawal.value != null }
        screen.idle()
        // The reward token is asked for only once the withdrawal is completed (the backend refuses it before).
        assertTrue(screen.text(Res.string.withdrawal_details_status_pending) in screen.labels())
        // With the withdrawal pending, neither the token nor the state is ever filled in.
        assertNull(details.token.value)
        assertNull(details.state.value)
    }
}
