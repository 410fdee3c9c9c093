/*
 * Exercises the rating modal from showing, through a star choice, to either the in-app review or
 * the thanks page, and also covers a back-press dismissal. The modal is placed on screen once in
 * init and only becomes visible when showModal sets promptVisible. rate() touches the animation at
 * a horizontal fraction and waits for the submitted event. Attempt and dismissal counters are
 * checked both in analytics and in the RatingAndPermissionStore. The last test starts home and
 * counts its rating prompt events.
 */
package app.rating

import android.os.Bundle
import app.AppDevice
import app.OnScreen
import app.touch
import app.activity.ActivityHolderImpl
import app.auth.RatingAndPermissionStore
import app.generated.resources.Res
import app.generated.resources.rate_app_google_play_button
import app.generated.resources.rate_app_google_play_title
import app.generated.resources.rate_app_thanks_close
import app.generated.resources.rate_app_thanks_title
import app.generated.resources.rate_app_title
import app.ui.components.RiveView
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The app-rating modal with the Rive and in-app review stand-ins. */
@RunWith(RobolectricTestRunner::class)
class RatingModalTest {
    private val device = AppDevice()
    private val screen = OnScreen()
    /**
     * The store gets an activity holder pointing at screen.activity, and that activity is what the
     * review flow is expected to be launched with.
     */
    private val store = RatingAndPermissionStore(device.context, device.remoteConfig, device.analytics, ActivityHolderImpl().apply { activity = screen.activity })
    private val analytics = FirebaseAnalytics.getInstance(device.context).apply {
        events.clear()
        userProperties.clear()
    }
    /**
     * Records the activity of each review flow that is launched. It is cleared so the tests can
     * expect either just their own activity or nothing.
     */
    private val reviews = ReviewManagerFactory.create(device.context).launchedFlows.apply { clear() }
    private val viewModel = device.keep(RatingContext(store))

    @After
    fun stop() = device.stop()

    /**
     * Init blocks and property initializers run in source order, so viewModel already exists when
     * the modal is shown here.
     */
    init {
        screen.show { RatingModal(viewModel = viewModel) }
    }

    /** Shows the modal, as home does on its rating prompt. */
    private fun showModal() {
        viewModel.promptVisible.value = true
        // shown is read before waiting, so the wait also works on the second call in the dismissal
        // test, when an earlier shown event is already in the list.
        val shown = events("rating_modal_shown").size
        // The attempt is counted in the device store before it is reported.
        screen.until { events("rating_modal_shown").size > shown }
    }

    /** Taps the cat animation at the fraction [across] of its width, then waits out the modal's pause. */
    private fun rate(across: Float) {
        val animation = screen.views<RiveView>().single()
        // A touch at 0.99 of the width gives 5 stars and one at 0.01 gives 1 star, as the tests
        // assert.
        touch(animation, animation.width * across, animation.height / 2f)
        screen.idle(1500)
        screen.until { events("rating_submitted").isNotEmpty() }
    }

    /**
     * Keeps all matching events in logging order, with possibly null bundles, so callers can check
     * both counts and parameters.
     */
    private fun events(name: String): List<Bundle?> = analytics.events.filter { it.first == name }.map { it.second }

    @Test
    fun fiveStarsLeadToGooglePlaysInAppReview() {
        showModal()
        assertTrue(screen.text(Res.string.rate_app_title) in screen.labels())
        // The first showing reports attempt_count 1, taken from the store's counter.
        assertEquals(1, events("rating_modal_shown").single()!!.getInt("attempt_count"))
        assertEquals("true", analytics.userProperties["has_seen_rating_modal"])

        rate(0.99f)
        assertEquals(5, events("rating_submitted").single()!!.getInt("rating_score"))
        assertTrue(screen.text(Res.string.rate_app_google_play_title) in screen.labels())

        screen.tap(screen.text(Res.string.rate_app_google_play_button))
        screen.until { !viewModel.promptVisible.value }
        // Exactly one review flow was launched, on the screen's activity.
        assertEquals(listOf(screen.activity), reviews)
        assertEquals(1, events("rating_on_google_play").size)
        screen.idle()
        assertFalse(screen.text(Res.string.rate_app_google_play_title) in screen.labels())
    }

    @Test
    fun fewerStarsLeadToThanks() {
        showModal()
        rate(0.01f)
        assertEquals(1, events("rating_submitted").single()!!.getInt("rating_score"))
        assertTrue(screen.text(Res.string.rate_app_thanks_title) in screen.labels())

        screen.tap(screen.text(Res.string.rate_app_thanks_close))
        assertFalse(viewModel.promptVisible.value)
        assertTrue(reviews.isEmpty())
        // Closing through the thanks button is not reported as a dismissal and launches no review.
        assertTrue(events("rating_modal_dismissed").isEmpty())
    }

    @Test
    fun closingTheModalCountsADismissalAndTheNextShowingAnotherAttempt() {
        showModal()
        // A back press on the modal's dialog closes it the way a user would.
        ShadowDialog.getLatestDialog().onBackPressed()
        screen.until { !viewModel.promptVisible.value && events("rating_modal_dismissed").isNotEmpty() }
        assertEquals(1, events("rating_modal_dismissed").single()!!.getInt("attempt_count"))
        assertEquals("1", analytics.userProperties["rating_modal_dismissed_count"])
        // The dismissal is counted both in the store and in the rating_modal_dismissed_count user
        // property, which holds the same number as a string.
        assertEquals(1, runBlocking { store.getRatingDismissCount() })

        showModal()
        // The second showing increases the attempt count, so the shown events carry 1 and then 2.
        assertEquals(listOf(1, 2), events("rating_modal_shown").map { it!!.getInt("attempt_count") })
        assertEquals(2, runBlocking { store.getRatingAttemptCount() })
    }

    @Test
    fun homeAsksForTheRatingWhenRateAppIsOn() {
        device.cashout.user.sessions = 1
        device.cashout.user.tosApproved = true
        device.flag("rate_app", true)
        val home = device.home()
        var prompts = 0
        val collector = GlobalScope.launch(Dispatchers.Unconfined) { home.ratingPromptEvent.collect { prompts++ } }
        home.onVerisoulSessionId("verisoul-1")
        home.onLifecycleStateChanged(androidx.lifecycle.Lifecycle.State.RESUMED)
        screen.until { prompts > 0 }
        collector.cancel()
    }
}
