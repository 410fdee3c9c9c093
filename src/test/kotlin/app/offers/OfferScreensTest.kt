/*
 * Renders the real offer screens in a plain ComponentActivity and reads them through Compose
 * semantics without a compose test rule. show sets the content and idles the main looper. nodes
 * lays the tree out and collects its semantics nodes plus those of any shown dialog; texts and
 * click build on nodes, and await polls texts with awaitMain. The Koin module loaded in setUp
 * gives the screens view models built over this device's offers, launcher and packages, so they
 * reach the same backend whose user each test sets.
 */
package app.offers

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import app.AppDevice
import app.awaitMain
import app.installed.InstalledOffersViewModel
import app.installed.MyOffersScreen
import app.offer.ui2.OfferDetailsViewModel
import app.tracking.OfferDetailsScreen
import app.rewards.Offer
import com.google.firebase.analytics.FirebaseAnalytics
import org.jetbrains.compose.resources.AndroidContextProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tracking.Tracker

/** The feed, offer details with its install action, and My Games, shown as the app shows them, over the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
// A tall screen, so that the lists show all their items.
@Config(qualifiers = "w360dp-h1400dp")
class OfferScreensTest {
    private val device = AppDevice()
    private val user = device.cashout.user

    @Before
    fun setUp() {
        // Compose resources read their strings through this context, so it must be set before any
        // screen shows.
        AndroidContextProvider.ANDROID_CONTEXT = ApplicationProvider.getApplicationContext()
        // Loaded per test, so the view models the screens request from Koin are built on this
        // test's device.
        loadKoinModules(module {
            viewModel { OffersViewModel(device.offers, device.cashout.withdrawals, Tracker(device.analytics), device.launcher) }
            viewModel { OfferDetailsViewModel(device.launcher, device.offers, device.packages) }
            viewModel { InstalledOffersViewModel(device.offers, device.launcher) }
        })
    }

    @After
    fun stop() = device.stop()

    @Test
    fun theFeedShowsTheOffersAndOpensOneTapped() {
        val opened = mutableListOf<Offer>()
        val screen = show { OffersScreen(openOfferDetails = { opened += it }, openInstallOffer = {}, openUsagePermission = {}, openMyOffers = {}) }
        screen.await("Puzzle Quest")
        // Offers in view are reported once (offer_shown) as the list shows them.
        val events = FirebaseAnalytics.getInstance(device.context).events
        // offer_shown is logged only after the list shows its items, so it is awaited rather than
        // checked at once.
        awaitMain { events.any { it.first == "offer_shown" } }
        screen.click("Puzzle Quest")
        assertEquals(listOf("offer-1"), opened.map { it.id })
    }

    @Test
    fun theRedesignedFeedShowsTheHeroAndTheOffersStarted() {
        device.flag("feed_redesign", true)
        // offer-2 is started, so it is the offer shown in the keep-playing row.
        user.activatedAt["offer-2"] = java.time.Instant.now()
        var viewAll = 0
        val screen = show { OffersScreen(openOfferDetails = {}, openInstallOffer = {}, openUsagePermission = {}, openMyOffers = { viewAll++ }) }
        screen.await("Farm Story")
        // The hero card (the most popular offer), then the keep-playing row with the user's offer.
        assertTrue(screen.texts().containsAll(listOf("Puzzle Quest", "Keep playing", "Farm Story")))
        screen.click("View all")
        assertEquals(1, viewAll)
    }

    @Test
    fun offerDetailsInstallOpensTheInstallLink() {
        val screen = show { OfferDetailsScreen("offer-3", onBack = {}, onShowFunOffer = {}, onHelp = {}, onDismiss = {}) }
        screen.await("Road Racer")
        assertTrue("Race cars on city streets." in screen.texts())
        screen.click("Play this game")
        // The application's shadow records the activities started from it.
        val app = shadowOf(device.context as android.app.Application)
        // The backend must record the activation first; only then does the install link open.
        awaitMain { user.activatedAt.containsKey("offer-3") }
        awaitMain { app.peekNextStartedActivity() != null }
        // The store link carries the user id as its referrer.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.roadracer&referrer=${user.id}", app.nextStartedActivity.dataString)
    }

    @Test
    fun aRetiredOfferSaysSoAndGoesBack() {
        var back = 0
        val screen = show { OfferDetailsScreen("offer-2", onBack = { back++ }, onShowFunOffer = {}, onHelp = {}, onDismiss = {}) }
        screen.await("Farm Story")
        // Retired only after the details have loaded, so it is the install request that finds the
        // offer gone.
        device.cashout.backend.retiredOffers += "offer-2"
        screen.click("Play this game")
        screen.await("Offer is inactive")
        screen.click("Go back")
        assertEquals(1, back)
        // No activation is recorded for the retired offer.
        assertTrue(user.activatedAt.isEmpty())
    }

    @Test
    fun myGamesListsTheOffersStartedAndPlaysOne() {
        // Only offer-1 is started, so Farm Story must not be listed.
        user.activatedAt["offer-1"] = java.time.Instant.now()
        val installs = mutableListOf<String>()
        val screen = show { MyOffersScreen(openInstallOffer = { installs += it }, openUsagePermission = {}) }
        screen.await("Puzzle Quest")
        assertTrue("Farm Story" !in screen.texts())
        // The game is not on the device: its install screen opens.
        screen.click("Puzzle Quest")
        awaitMain { installs.isNotEmpty() }
        assertEquals(listOf("offer-1"), installs)
    }

    private fun show(content: @Composable () -> Unit): ComponentActivity {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        // Idles so the first composition and its effects run before the test reads the screen.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * merged picks the merged tree for clicks, where a text is merged into its clickable node, or
     * the unmerged tree for texts, with one node per text.
     */
    private fun ComponentActivity.nodes(merged: Boolean): List<SemanticsNode> {
        shadowOf(Looper.getMainLooper()).idle()
        // The first child of the content view is the ComposeView that setContent added, and the
        // first child of that is the compose root.
        val content = findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeView
        val root = content.getChildAt(0) as ViewRootForTest
        // Laying the screen out is when the lazy lists compose their items.
        root.measureAndLayoutForTest()
        val nodes = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged)
        // A dialog shows in its own window, with its own semantics.
        val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }
            .mapNotNull { dialog -> (dialog.window?.decorView as? ViewGroup)?.let { findRoot(it) } }
            .flatMap { it.measureAndLayoutForTest(); it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = merged) }
        // Nodes of the main window come first, then those of each dialog that is still showing.
        return nodes + dialogs
    }

    /**
     * Searches depth-first below a dialog's decor view for the first ViewRootForTest, and returns
     * null if there is none.
     */
    private fun findRoot(view: ViewGroup): ViewRootForTest? {
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child is ViewRootForTest) return child
            if (child is ViewGroup) findRoot(child)?.let { return it }
        }
        return null
    }

    /** Waits until [text] shows; on a timeout, says what does. */
    private fun ComponentActivity.await(text: String) {
        // A timeout from awaitMain is caught as an IllegalStateException and rethrown as an
        // AssertionError listing the texts that are shown.
        try {
            awaitMain { text in texts() }
        } catch (e: IllegalStateException) {
            throw AssertionError("\"$text\" not shown, only ${texts()}", e)
        }
    }

    /**
     * A node with several text parts gives them joined with ", ", so only a one-part text equals a
     * plain label.
     */
    private fun ComponentActivity.texts(): List<String> =
        nodes(false).mapNotNull { node -> node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text } }

    private fun ComponentActivity.click(label: String) {
        // Takes the first clickable merged node whose text parts include exactly label; first
        // throws NoSuchElementException if there is none.
        val node = nodes(true).first { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null &&
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label }
        }
        // Calls the click action directly, then idles so its effects run before the caller checks.
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
