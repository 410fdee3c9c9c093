/*
 * Rates an offer on the offer details screen and checks the analytics event and the
 * pending-ratings set kept in the offers DataStore. init seeds two pending offer ids so that the
 * removal of only the rated one can be seen. pending() reads the set straight from the store. The
 * second test calls submit without an answer and expects nothing to change.
 */
package app.rating

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import app.AppDevice
import app.OnScreen
import app.generated.resources.Res
import app.generated.resources.rate_offer_love_it
import app.generated.resources.rate_offer_submit_feedback
import app.generated.resources.rate_offer_thank_you
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Rating an offer waiting for a rating, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ShowOfferDetailsTest {
    private val device = AppDevice()
    private val screen = OnScreen()
    private val events = FirebaseAnalytics.getInstance(device.context).events.apply { clear() }
    /**
     * The key name must match the one the offers code stores pending ids under, since the test
     * writes and reads that entry directly.
     */
    private val pendingRatings = stringSetPreferencesKey("pendingOfferRatingIds")
    private val store = device.offers.dataStore(device.context)
    private val viewModel = device.keep(RateOfferViewModel(device.offers))

    init {
        // Runs before every test, so each one starts with both offers pending.
        runBlocking { store.edit { it[pendingRatings] = setOf("offer-1", "offer-2") } }
    }

    @After
    fun stop() = device.stop()

    /**
     * Returns null if the key has been removed entirely.
     */
    private fun pending() = runBlocking { store.data.first()[pendingRatings] }

    @Test
    fun theAnswerIsReportedAndTheOfferNoLongerWaits() {
        screen.show { ShowOfferDetails(offerId = "offer-1", onBack = {}, viewModel = viewModel) }
        // The offer's name is loaded from the backend, and the test waits for it before tapping
        // anything.
        screen.until { "Puzzle Quest" in screen.labels() }

        screen.tap(screen.text(Res.string.rate_offer_love_it))
        screen.tap(screen.text(Res.string.rate_offer_submit_feedback))
        screen.until { screen.text(Res.string.rate_offer_thank_you) in screen.labels() }
        val rated = events.single { it.first == "offer_rating_submitted" }.second!!
        assertEquals("offer-1", rated.getString("offer_id"))
        assertEquals("Puzzle Quest", rated.getString("offer_name"))
        assertEquals("love_it", rated.getString("rating"))
        // Only the rated offer leaves the set; offer-2 still waits.
        assertEquals(setOf("offer-2"), pending())
    }

    @Test
    fun nothingIsSentBeforeAnAnswerIsPicked() {
        // Calls submit without any answer picked; the checks below expect no state change, no
        // event and no change to the store.
        viewModel.onSubmitClick("offer-1")
        screen.idle()
        assertFalse(viewModel.isSubmitted.value)
        assertTrue(events.none { it.first == "offer_rating_submitted" })
        assertEquals(setOf("offer-1", "offer-2"), pending())
    }
}
