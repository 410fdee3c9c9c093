/*
 * Runs the Cashout tab's BonusViewModel against an in-process CashoutBackend. load() starts the
 * view model's load and waits for the balance to arrive and for loading to end. Each test then
 * either reads the views or drives the bonus give-up flow. FetchBonusSuspend loads a summary of
 * the bonus that is held. ActionInvoker with index 0 gives the bonus up, and with index 1 clears
 * the resulting giveUpView.
 */
package app.bonus

import app.CashoutBackend
import app.awaitMain
import app.rewards.Rewards
import app.summary.BonusSummary
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Cashout tab's jobs against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BonusJobsTest {
    private val cashout = CashoutBackend()
    private val viewModel = BonusViewModel(cashout.withdrawals)
    /**
     * Cleared when the class is built, because the analytics event list is shared through the
     * FirebaseAnalytics singleton.
     */
    private val events = FirebaseAnalytics.getInstance(cashout.context).events.apply { clear() }

    @After
    fun stop() = cashout.stop()

    private fun load() {
        viewModel.load()
        // Both conditions are needed: the views are read only once the balance is present and
        // loading has ended.
        awaitMain { viewModel.bonusStateView.value != null && viewModel.loadingState.value == false }
    }

    @Test
    fun theTabLoadsBalanceProductsAndFeed() {
        cashout.backend.addReward(cashout.token, 1000)
        // A 500 withdrawal from 1000 leaves 500 in the balance and puts one entry in the feed.
        runBlocking { cashout.withdrawals.requestWithdrawal("amazon", 500) }
        load()
        assertEquals(500, (viewModel.bonusStateView.value as Rewards).totalAmountNowCents)
        assertEquals(2, viewModel.itemsView.value.size)
        assertEquals(listOf("Amazon" to 500), viewModel.feedView.value.map { it.productName to it.amountCents })
    }

    @Test
    fun givingUpTheBonus() {
        cashout.backend.addReward(cashout.token, 600)
        cashout.backend.addBonus(cashout.token, 300)
        load()
        // "Remove the minimum" loads the summary, "Remove bonus" asks to confirm, "Confirm" gives it up.
        viewModel.reportErrors(viewModel.mutableState, FetchBonusSuspend(viewModel))
        awaitMain { viewModel.bonusToRemove.value != null }
        // The summary holds the 1000 minimum that applies while the bonus is held, and the 300
        // bonus set up above.
        assertEquals(BonusSummary(1000, 300), viewModel.bonusToRemove.value)
        // Moving the summary into bonusRemovalConfirmation and clearing bonusToRemove plays the
        // Remove bonus step that the action below acts on.
        viewModel.bonusRemovalConfirmation.value = viewModel.bonusToRemove.value
        viewModel.bonusToRemove.value = null
        ActionInvoker(0, viewModel).invoke()
        awaitMain { viewModel.giveUpView.value != null }
        // Giving the bonus up clears removalView.
        assertNull(viewModel.removalView.value)
        assertTrue(cashout.user.bonuses.isEmpty())
        assertTrue(events.any { it.first == "confirm_bonus_removal" })
        ActionInvoker(1, viewModel).invoke()
        // The second action dismisses the result.
        assertNull(viewModel.giveUpView.value)
    }

    @Test
    fun withoutABonusThereIsNoSummary() {
        cashout.backend.addReward(cashout.token, 600)
        // Called directly, before load(), so the view model has no balance yet.
        runBlocking { FetchBonusSuspend(viewModel).invoke() }
        // Before the balance is loaded nothing is fetched.
        assertNull(viewModel.selectedBonusView.value)
        load()
        runBlocking { FetchBonusSuspend(viewModel).invoke() }
        // After loading, a user with no bonus still gets no summary.
        assertNull(viewModel.selectedBonusView.value)
    }
}
