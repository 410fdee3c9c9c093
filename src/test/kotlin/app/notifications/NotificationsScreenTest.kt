/*
 * Shows NotificationsScreen with OnScreen over an AppDevice. The backend's notifications come from
 * tasks completed, rewards added and withdrawals requested, or are added to the user directly.
 * Taps on notifications record the offer or withdrawal id in openedOffers or openedWithdrawals,
 * which are the lists each test checks.
 */
package app.notifications

import app.AppDevice
import app.OnScreen
import app.generated.resources.Res
import app.generated.resources.notifications_empty
import backend.Notification
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant

/** The notifications list over the backend stand-in, which notifies completed tasks and ready rewards. */
@RunWith(RobolectricTestRunner::class)
class NotificationsScreenTest {
    private val device = AppDevice()
    private val backend = device.cashout.backend
    private val user = device.cashout.user
    private val screen = OnScreen()
    private val openedOffers = mutableListOf<String>()
    private val openedWithdrawals = mutableListOf<String>()

    @After
    fun stop() = device.stop()

    private fun show() {
        // The view model reads the device's notifications, so it sees what the backend has for the
        // user.
        val viewModel = device.keep(NotificationsViewModel(device.notifications))
        screen.show {
            NotificationsScreen(onOpenOffer = { openedOffers += it }, onOpenWithdrawal = { openedWithdrawals += it }, onBack = {}, viewModel = viewModel)
        }
    }

    @Test
    fun aTapOpensTheOfferOrTheWithdrawalTheNotificationNames() {
        user.activatedAt["offer-1"] = Instant.now()
        backend.completeTask(user.token, "offer-1", "p1")
        backend.addReward(user.token, 500)
        // Spends the 500 reward on an amazon withdrawal; the withdrawal's id is what its
        // notification should open.
        val withdrawal = runBlocking { device.cashout.withdrawals.requestWithdrawal("amazon", 500) }
        show()
        screen.until { "Your Amazon reward is ready" in screen.labels().joinToString() }
        // Two unread notifications: the completed task and the ready reward.
        assertEquals(2, device.notifications.unreadCount.value)

        screen.tap("Task completed: Reach level 5")
        assertEquals(listOf("offer-1"), openedOffers)
        screen.tap("Your Amazon reward is ready")
        assertEquals(listOf(withdrawal.id), openedWithdrawals)
        // Each tap opened its target once.
        screen.idle()
        // Checked again after idling, so a second delivery of the first tap would show up here.
        assertEquals(listOf("offer-1"), openedOffers)
    }

    @Test
    fun aNotificationWithoutATargetOpensNothing() {
        // Both target ids are null, so tapping this notification has nothing to open.
        user.notifications += Notification("n1", Instant.now(), "Welcome bonus", "Enjoy the games", null, null, "announcement", JsonObject(emptyMap()))
        show()
        screen.until { screen.labels().any { "Welcome bonus" in it } }
        screen.tap("Welcome bonus")
        assertTrue(openedOffers.isEmpty() && openedWithdrawals.isEmpty())
    }

    @Test
    fun noNotificationsShowsTheEmptyText() {
        show()
        screen.until { screen.text(Res.string.notifications_empty) in screen.labels() }
    }
}
