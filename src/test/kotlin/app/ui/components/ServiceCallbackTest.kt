/*
 * Calls ServiceCallback of kind 12 directly on ApplicationInfo values and checks the Boolean it
 * returns. It also loads the feed and calls kind 15 with lists of visible offer ids. The second
 * test waits on main-thread state with awaitMain and then counts offer_shown events, checking that
 * a repeat report within the window is not logged again and that the unseen count drops.
 */
package app.ui.components

import android.content.pm.ApplicationInfo
import app.AppDevice
import app.awaitMain
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The installed-apps filter (kind 12) and the feed's visibility reports (kind 15). */
@RunWith(RobolectricTestRunner::class)
class ServiceCallbackTest {
    private val device = AppDevice()

    @After
    fun stop() = device.stop()

    /**
     * Builds a bare ApplicationInfo whose only meaningful field for the filter is flags.
     */
    private fun app(flags: Int) = ApplicationInfo().also {
        it.packageName = "com.example.app"
        it.flags = flags
    }

    @Test
    fun onlyUserAppsPassTheInstalledAppsFilter() {
        val filter = ServiceCallback(null, 12)
        // A flags value of 0 passes, while either system flag alone is rejected.
        assertTrue(filter(app(0)) as Boolean)
        assertFalse(filter(app(ApplicationInfo.FLAG_SYSTEM)) as Boolean)
        assertFalse(filter(app(ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) as Boolean)
    }

    @Test
    fun offersComingIntoViewAreReportedOnceInHalfAnHourAndStoredAsSeen() {
        val feed = device.feed()
        feed.loadOffers()
        // Events are cleared only after the feed has items and enabled is false, so anything
        // logged while loading is not counted.
        awaitMain { feed.items.value.isNotEmpty() && !feed.enabled.value }
        val events = FirebaseAnalytics.getInstance(device.context).events.apply { clear() }
        val visible = ServiceCallback(feed, 15)
        visible(listOf("offer-1", "offer-3"))
        // Reporting offer-1 and offer-3 marks them as seen, which leaves one unseen offer.
        awaitMain { device.offers.unseenOffersCount.value == 1 }
        visible(listOf("offer-1"))
        // The repeated offer-1 adds no event: two offers shown once each gives 2.
        assertEquals(2, events.count { it.first == "offer_shown" })
        val shown = events.first { it.first == "offer_shown" }.second!!
        // The first event logged, for offer-1, carries offer_index 0.
        assertEquals(0, shown.getInt("offer_index"))
    }
}
