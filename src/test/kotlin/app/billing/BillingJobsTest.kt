/*
 * Runs the withdrawal amount screen's jobs against an in-process CashoutBackend and checks the
 * view model's state and the analytics the jobs leave. Each test credits the user, then open()
 * runs the job that loads the balance and the amounts. It selects an amount by index, and
 * withdraw() runs PurchaseContinuation and waits for the progress flag to drop. Results come from
 * the view model, from retryRequest's replay cache, which holds the id of a withdrawal that went
 * through, and from the backend through cashout.withdrawals. The analytics event list is shared,
 * so it is cleared when the class is built.
 */
package app.billing

import W9.Builders
import androidx.compose.foundation.ScrollState
import app.CashoutBackend
import app.awaitMain
import app.model.Balance
import app.rewards.WithdrawalStatus
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.launch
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
import java.net.URL

/** The withdrawal amount screen's jobs against the backend stand-in (PayPal: 200, 500, 1000 with a 5% fee). */
@RunWith(RobolectricTestRunner::class)
class BillingJobsTest {
    private val cashout = CashoutBackend()
    private val viewModel = BillingViewModel(cashout.withdrawals, cashout.profiles)
    private val events = FirebaseAnalytics.getInstance(cashout.context).events.apply { clear() }

    /**
     * Stops the backend after each test, so the next test starts with its own.
     */
    @After
    fun stop() = cashout.stop()

    /** What the screen's effect does for its product: BonusSelectionJob starts LoadBonusJob. */
    private fun open(productId: String = "paypal") {
        Builders.launch(viewModel, null, BonusSelectionJob(viewModel, productId, null), 3)
        // Waits until the amounts are listed and productLoading is off, which is when their
        // enabled flags are final.
        awaitMain { viewModel.balance.value.isNotEmpty() && !viewModel.productLoading.value }
    }

    /**
     * The index follows the order of viewModel.balance, which in these tests is 200, 500, 1000.
     */
    private fun select(index: Int) =
        AmountSelectedAction(viewModel, viewModel, viewModel.balance.value[index], ScrollState(0)).invoke()

    private fun withdraw() {
        // Launched in the view model's scope, as the screen would launch it, so the call returns
        // at once and the wait below is needed.
        viewModel.launch { PurchaseContinuation(viewModel).invoke() }
        // progress drops whether the withdrawal is accepted or refused, so both outcomes are
        // checked only after this wait.
        awaitMain { !viewModel.progress.value }
    }

    @Test
    fun amountsAreEnabledByTheBalance() {
        cashout.backend.addReward(cashout.token, 600)
        open()
        // After opening, the product's id is held in viewModel.error.
        assertEquals("paypal", viewModel.error.value?.id)
        assertEquals(600, viewModel.count.value)
        // With 600, the amount 200 costs 210 and 500 costs 525 once the 5% fee is added, and both
        // fit. The amount 1000 costs 1050, which does not.
        assertEquals(listOf(200 to true, 500 to true, 1000 to false), viewModel.balance.value.map { it.amount to it.enabled })
    }

    @Test
    fun belowTheWithdrawalMinimumNoAmountIsEnabled() {
        // The minimum is the cheapest amount with its fee, 210; 200 fits the balance but not the minimum.
        cashout.backend.addReward(cashout.token, 205)
        open()
        assertEquals(listOf(false, false, false), viewModel.balance.value.map { it.enabled })
    }

    @Test
    fun selectingAnAmountChecksItAgainstTheBalance() {
        cashout.backend.addReward(cashout.token, 600)
        open()
        select(2)
        // The 1000 amount is still recorded as selected even though a balance of 600 cannot cover
        // it; canWithdrawState carries the refusal.
        assertEquals(1000, viewModel.selectedAmountState.value)
        assertFalse(viewModel.canWithdrawState.value)
        select(1)
        // verifyState carries the amount that passed the balance check.
        assertEquals(500, viewModel.verifyState.value?.amount)
        assertTrue(viewModel.canWithdrawState.value)
    }

    @Test
    fun aWithdrawalLowersTheBalanceAndIsInTheHistoryWithItsToken() {
        cashout.backend.addReward(cashout.token, 1000)
        open()
        select(1)
        withdraw()
        // The single replayed value is the new withdrawal's id; single() fails the test if there
        // is none, or more than one.
        val id = viewModel.retryRequest.replayCache.single()
        // The last event logged is the withdrawal itself.
        assertEquals("withdrawal", events.last().first)
        runBlocking {
            // 500 and its 25 fee
            assertEquals(475, cashout.withdrawals.fetchRewards().totalAmountNowCents)
            val history = cashout.withdrawals.fetchWithdrawals()
            assertEquals(listOf(id), history.map { it.id })
            assertEquals(WithdrawalStatus.COMPLETED, history[0].status)
            // A new completed withdrawal starts out unseen.
            assertTrue(history[0].unseen)
            // The reward token is fetched by the same id the view model replayed.
            assertNotNull(cashout.withdrawals.fetchRewardToken(id).code)
            // Opening the details marks it seen.
            cashout.withdrawals.fetchWithdrawal(id)
            assertFalse(cashout.withdrawals.fetchWithdrawals()[0].unseen)
        }
    }

    @Test
    fun aTooLargeWithdrawalShowsTheServersMessage() {
        cashout.backend.addReward(cashout.token, 600)
        open()
        select(2)
        withdraw()
        // 600 cannot cover 1000 and its fee, so the server's refusal text is shown in
        // insufficient.
        assertEquals("Insufficient balance", viewModel.insufficient.value)
        // No id was replayed, so no withdrawal is opened.
        assertTrue(viewModel.retryRequest.replayCache.isEmpty())
        assertEquals("Insufficient balance", events.last().second?.getString("error_type"))
        // The refusal left no withdrawal on the server.
        assertTrue(runBlocking { cashout.withdrawals.fetchWithdrawals() }.isEmpty())
    }

    @Test
    fun aPendingWithdrawalIsNotOpened() {
        // Withdrawals now stay pending instead of completing at once.
        cashout.backend.autoCompleteWithdrawals = false
        cashout.backend.addReward(cashout.token, 600)
        open()
        select(0)
        withdraw()
        // loading3 stays on while the withdrawal is pending, and no id is replayed to open it.
        assertTrue(viewModel.loading3.value)
        assertTrue(viewModel.retryRequest.replayCache.isEmpty())
    }

    @Test
    fun faceVerificationIsAskedForThenTheWithdrawalGoesThrough() {
        // The first attempt to withdraw is held back until the user's face is verified.
        cashout.user.faceVerificationRequired = true
        cashout.backend.addReward(cashout.token, 600)
        open()
        select(0)
        withdraw()
        // The first attempt leaves paid set, and no id has been replayed yet; the id only appears
        // after the retry.
        assertTrue(viewModel.paid.value)
        viewModel.verifyFace()
        // verifyFace runs in the background, and the URL appears when it ends.
        awaitMain { viewModel.verificationUrl.value != null }
        // The user opens the page in a browser.
        URL(viewModel.verificationUrl.value).readText()
        // The retry goes through once the page has been fetched.
        withdraw()
        assertEquals(1, viewModel.retryRequest.replayCache.size)
    }

    @Test
    fun givingUpTheBonusRemovesTheMinimumDialogsInTurn() {
        cashout.backend.addReward(cashout.token, 600)
        // A held bonus of 300 raises the minimum that a withdrawal must reach.
        cashout.backend.addBonus(cashout.token, 300)
        open()
        // While the bonus is held the minimum is 1000, above the balance.
        assertEquals(listOf(false, false, false), viewModel.balance.value.map { it.enabled })
        // "Remove the minimum" loads the summary; "Remove bonus" asks to confirm; "Confirm" gives it up.
        viewModel.launchJob(viewModel.launchContext, FetchStateJob(viewModel, null))
        awaitMain { viewModel.bonusToRemove.value != null }
        // The summary holds the 1000 minimum that applies while the bonus is held, and the 300
        // bonus set up above.
        assertEquals(Balance(1000, 300), viewModel.bonusToRemove.value)
        // Moving the summary into bonusRemovalConfirmation and clearing bonusToRemove plays the
        // Remove bonus step; RemoveBonusJob then acts on the confirmation.
        viewModel.bonusRemovalConfirmation.value = viewModel.bonusToRemove.value
        viewModel.bonusToRemove.value = null
        viewModel.launchJob(viewModel.launchContext, RemoveBonusJob(viewModel, null))
        awaitMain { viewModel.bonusRemoved.value != null }
        assertEquals(Balance(1000, 300), viewModel.bonusRemoved.value)
        // The job clears the confirmation once the bonus has been given up.
        assertNull(viewModel.bonusRemovalConfirmation.value)
        assertTrue(cashout.user.bonuses.isEmpty())
        // Reopened to reload the amounts now that the minimum has dropped; 600 covers 200 and 500
        // with their fees again.
        open()
        assertEquals(listOf(true, true, false), viewModel.balance.value.map { it.enabled })
        assertTrue(events.any { it.first == "confirm_bonus_removal" })
    }

    @Test
    fun withoutABonusNothingIsGivenUp() {
        cashout.backend.addReward(cashout.token, 600)
        open()
        // A confirmation is set by hand although the user holds no bonus.
        viewModel.bonusRemovalConfirmation.value = Balance(210, 300)
        viewModel.launchJob(viewModel.launchContext, RemoveBonusJob(viewModel, null))
        // The job clears the confirmation even though there was nothing to remove.
        awaitMain { viewModel.bonusRemovalConfirmation.value == null }
        assertNull(viewModel.bonusRemoved.value)
    }
}
