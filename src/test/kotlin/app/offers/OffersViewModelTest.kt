/*
 * Tests the offers view models directly against the AppDevice backend, checking both their state
 * and the requests they send. The interceptor installed in init records each request's path after
 * /app/, without the query, so a test can tell which endpoint fed a view model; the install test
 * adds a second interceptor for the App Check header. loadFeed starts a load and waits for items
 * to be present with enabled false, which the tests take as the end of loading. Tests then check
 * the feed state, the seen-offer ids kept in DataStore, the offer counts and the logged analytics
 * events.
 */
package app.offers

import app.AppDevice
import app.awaitMain
import app.offer.ui2.OfferDetailsViewModel
import app.installed.InstalledOffersViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.appcheck.FirebaseAppCheck
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.plugin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The feed, offer install and my offers against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OffersViewModelTest {
    private val device = AppDevice()
    private val backend = device.cashout.backend
    private val user = device.cashout.user
    private val paths = mutableListOf<String>()

    init {
        device.client.plugin(HttpSend).intercept { request ->
            paths += request.url.buildString().substringAfter("/app/").substringBefore("?")
            // Passes the request on, so calls still reach the backend.
            execute(request)
        }
    }

    @After
    fun stop() = device.stop()

    private fun loadFeed(): OffersViewModel {
        val feed = device.feed()
        feed.loadOffers()
        // Items being present together with enabled turned false mark the load as finished.
        awaitMain { feed.items.value.isNotEmpty() && !feed.enabled.value }
        return feed
    }

    @Test
    fun theRedesignedFeedComesFromHomeFeed() {
        device.flag("feed_redesign", true)
        user.activatedAt["offer-2"] = java.time.Instant.now()
        val feed = loadFeed()
        assertTrue("home-feed" in paths)
        // The hero is the header, the user's offer is not listed again.
        assertEquals("offer-1", feed.feedHeader.value!!.id)
        // Of the three offers, offer-1 is the header and offer-2 the active one, which leaves only
        // offer-3 in the list.
        assertEquals(listOf("offer-3"), feed.items.value.map { it.id })
        assertEquals(listOf("offer-2"), feed.activeOffers.value.map { it.id })
    }

    @Test
    fun thePlainFeedComesFromOfferFeedWithTheRewardsHeader() {
        device.flag("feed_redesign", false)
        // A reward of 120 points, which the rewards header must show.
        backend.addReward(device.cashout.token, 120)
        val feed = loadFeed()
        assertTrue("offer-feed" in paths)
        assertNull(feed.feedHeader.value)
        assertEquals(3, feed.items.value.size)
        val header = feed.scroll.value!!
        assertEquals(120, header.points)
        // The header's count is 3, the number of offers in the plain feed.
        assertEquals(3, header.count)
        assertTrue(header.showPoints)
    }

    private fun seen() = runBlocking {
        // The ids the offers repository keeps under seenOfferIds in its DataStore preferences;
        // null while none are stored.
        device.offers.dataStore(device.context).data.first()[stringSetPreferencesKey("seenOfferIds")]
    }

    @Test
    fun offersShownAreReportedOnceAndStoredAsSeen() {
        val feed = loadFeed()
        // All three offers start unseen.
        assertEquals(3, device.offers.unseenOffersCount.value)
        val events = FirebaseAnalytics.getInstance(device.context).events.apply { clear() }
        feed.onItemVisible(listOf("offer-1", "offer-3"))
        awaitMain { seen() == setOf("offer-1", "offer-3") }
        // Three offers, two of them now seen, leaves one unseen.
        assertEquals(1, device.offers.unseenOffersCount.value)
        // Seen again: neither reported nor counted again.
        feed.onItemVisible(listOf("offer-1"))
        // An ignored repeat changes no state that could be awaited, so this waits 300 ms of wall
        // time and then checks that nothing changed.
        val settled = System.currentTimeMillis() + 300
        awaitMain { System.currentTimeMillis() > settled }
        assertEquals(1, device.offers.unseenOffersCount.value)
        // Two offer_shown events: one for each offer the first time it was seen.
        assertEquals(2, events.count { it.first == "offer_shown" })
    }

    @Test
    fun installingOpensTheInstallLinkAskedForWithTheAppCheckToken() {
        val details = device.keep(OfferDetailsViewModel(device.launcher, device.offers, device.packages))
        val headers = mutableListOf<String?>()
        // A second interceptor, which records the App Check header of install-link requests only.
        device.client.plugin(HttpSend).intercept { request ->
            if (request.url.buildString().endsWith("install-link")) headers += request.headers["X-AppCheck-Token"]
            execute(request)
        }
        details.load("offer-3")
        awaitMain { details.offer.value != null }
        details.install()
        awaitMain { details.offer.value!!.isInProgress }
        // splitPendingOffers lists offer-3 as pending its rating after the install.
        assertEquals(listOf("offer-3"), runBlocking { device.offers.splitPendingOffers() }.pendingRating.map { it.id })
        // The header must carry the token App Check gives without a forced refresh.
        val token = runBlocking { FirebaseAppCheck.getInstance().getAppCheckToken(false).await().token }
        assertEquals(listOf(token), headers)
        // The activity the install started, read from the application's shadow.
        val opened = shadowOf(device.context as android.app.Application).nextStartedActivity
        assertEquals("https://play.google.com/store/apps/details?id=com.example.roadracer&referrer=${user.id}", opened.dataString)
        // The offer asked for waits for its activation: My Games counts it on its badge.
        device.keep(InstalledOffersViewModel(device.offers, device.launcher)).refresh()
        awaitMain { device.offers.inProgressOffersCount.value == 1 }
    }

    @Test
    fun aRetiredOfferCannotBeInstalled() {
        val details = device.keep(OfferDetailsViewModel(device.launcher, device.offers, device.packages))
        details.load("offer-2")
        awaitMain { details.offer.value != null }
        // Retired after the details loaded, so the install call is the one that finds the offer
        // gone.
        backend.retiredOffers += "offer-2"
        details.install()
        awaitMain { details.offerGone.value }
        // No activation is recorded for the retired offer.
        assertTrue(user.activatedAt.isEmpty())
    }

    @Test
    fun myOffersListsTheOffersStarted() {
        user.activatedAt["offer-1"] = java.time.Instant.now()
        val myOffers = device.keep(InstalledOffersViewModel(device.offers, device.launcher))
        myOffers.refresh()
        awaitMain { myOffers.offers.value.isNotEmpty() }
        // My offers is loaded from the my-offers endpoint.
        assertTrue("my-offers" in paths)
        assertEquals(listOf("offer-1"), myOffers.offers.value.map { it.id })
    }

    @Test
    fun aRequestAnswered401SignsOut() {
        // The user is deleted, so the feed request is answered 401 and the app signs out once.
        user.deleted = true
        var signedOut = 0
        val collector = kotlinx.coroutines.GlobalScope.launch(kotlinx.coroutines.Dispatchers.Unconfined) {
            device.authManager.events.collect { signedOut++ }
        }
        val feed = device.feed()
        feed.loadOffers()
        // Waits for exactly one sign-out from the failed feed request.
        awaitMain { signedOut == 1 }
        collector.cancel()
        // Signing out shows no error.
        assertNull(feed.pending.value)
    }
}
