/*
 * Checks that the deep link effect turns a new intent into navigation to Home carrying the
 * matching action. host() builds a Robolectric activity whose content holds a NavHost of Welcome
 * and Home, and a DisposableEffect that runs ActivityResultEffect with an OfferRepository. That
 * repository talks over Ktor, with a fixed bearer token, to the backend started for the test.
 * Tests hand intents to the activity controller, idle until Home is current, and read the
 * navigationAction back off Home's route. A link to an offer the backend has retired ends on the
 * Feed action instead of the offer.
 */
package app.deeplink

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityHolderImpl
import app.analytics.Analytics
import app.auth.AppPackageManager
import app.auth.OfferRepository
import app.auth.RatingAndPermissionStore
import app.datetime.InstantUtils
import app.mapper.FeedMapper
import app.mapper.ImageRefs
import app.mapper.MapperHolder
import app.mapper.OfferMapper
import backend.BackendStandIn
import co.garvidex.app.navigation.Screen
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.defaultRequest
import io.ktor.client.request.header
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import kotlin.reflect.typeOf

@RunWith(RobolectricTestRunner::class)
class DeepLinkNavigationTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Started for each test instance and stopped after it, so retired offers set in one test do
     * not reach another.
     */
    private val backend = BackendStandIn.start()

    @After
    fun tearDown() = backend.stop()

    /** An activity whose content registers the deep link effect over a graph of Welcome and Home. */
    private fun host(): Pair<org.robolectric.android.controller.ActivityController<ComponentActivity>, () -> NavHostController> {
        val analytics = Analytics(app)
        val packages = AppPackageManager(app)
        val mapper = OfferMapper(ImageRefs, ImageRefs, InstantUtils, packages)
        val client = HttpClient(OkHttp) {
            // expectSuccess turns error statuses into exceptions instead of bodies.
            expectSuccess = true
            // ignoreUnknownKeys lets responses carry fields that the entities lack.
            install(ContentNegotiation) { json(Json { ignoreUnknownKeys = true }) }
            // Every request goes to the local backend as user-1.
            defaultRequest { url(backend.baseUrl); header("Authorization", "Bearer user-1") }
        }
        val device = RatingAndPermissionStore(app, FirebaseRemoteConfig.getInstance(), analytics, ActivityHolderImpl())
        val offers = OfferRepository(client, mapper, FeedMapper(mapper), device, app, analytics, packages, MapperHolder(mapper))

        // Assigned during composition; the lambda returned at the end reads it later, after idle
        // has let the content compose.
        lateinit var navController: NavHostController
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val activity = controller.get()
        activity.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = Screen.Welcome) {
                composable<Screen.Welcome> { }
                // Home's route carries a Screen as its navigation action, and a Screen needs its
                // own NavType to be put into a route and read back out of it.
                composable<Screen.Home>(typeMap = mapOf(typeOf<Screen>() to ScreenNavType(false))) { }
            }
            val scope = rememberCoroutineScope()
            // Keyed on the controller, so the effect registers once per NavHostController;
            // ActivityResultEffect gets the DisposableEffectScope, and its result is the effect's
            // dispose handler.
            DisposableEffect(navController) {
                ActivityResultEffect(activity, scope, navController, packages, offers, analytics)(this)
            }
        }
        idle()
        // The controller is returned so tests can send intents, along with a getter, because
        // navController is only assigned once the content has composed.
        return controller to { navController }
    }

    /** Frames and the offer request need both the looper's clock and real time to move on. */
    private fun idle(until: () -> Boolean = { false }) {
        // Up to 250 rounds of 20 ms looper time each, or five seconds in all, before it returns
        // without a word; the assertion after it then reports the failure.
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (until()) return
            // Real sleep gives the HTTP client's own thread time to answer, which idling the
            // looper alone does not.
            Thread.sleep(10)
        }
    }

    /**
     * Decodes the current entry's route back into Screen.Home; the !! fails the test if the stack
     * is empty.
     */
    private fun NavHostController.homeAction() = currentBackStackEntry!!.toRoute<Screen.Home>().navigationAction

    @Test
    fun notificationTapOpensItsWithdrawal() {
        val (controller, navController) = host()
        // An extra on a plain intent, the form a notification tap sends, rather than a link.
        controller.newIntent(Intent().putExtra("vybs.action", "withdrawals/7"))
        idle { navController().currentDestination?.hasRoute<Screen.Home>() == true }
        // The value withdrawals/7 becomes the withdrawal details for id 7.
        assertEquals(Screen.WithdrawalDetails("7"), navController().homeAction())
    }

    @Test
    fun linkOpensItsOfferAndAGoneOfferOpensTheFeed() {
        val (controller, navController) = host()
        // A custom-scheme link; the https link below resolves by the same offers path.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("vybs://offers/offer-1")))
        idle { navController().currentDestination?.hasRoute<Screen.Home>() == true }
        assertEquals(Screen.OfferDetails("offer-1"), navController().homeAction())

        // Marked as retired before the second link, so that offer's lookup fails.
        backend.retiredOffers += "offer-2"
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/offers/offer-2")))
        // Waits on the action rather than the destination, because Home is already current from
        // the first link.
        idle { navController().homeAction() == Screen.Feed }
        assertEquals(Screen.Feed, navController().homeAction())
        // The Home entry is replaced, not stacked.
        assertEquals(1, navController().currentBackStack.value.count { it.destination.hasRoute<Screen.Home>() })
    }
}
