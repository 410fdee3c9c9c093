/*
 * Sends package-added and package-removed broadcasts for one installed package and checks the
 * analytics events they lead to. setUp replaces the Koin graph with only the activity-holder,
 * analytics, package-manager and PopupRepository singles the test needs. The test shows that
 * nothing is logged while PopupRepository.initialized is false, and that each broadcast logs one
 * event once it is true.
 */
package co.garvidex.app.receiver

import android.app.Application
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.activity.ActivityHolder
import app.activity.ActivityHolderImpl
import app.analytics.Analytics
import app.auth.AppPackageManager
import app.auth.PopupRepository
import app.auth.SessionState
import app.config.DataStore
import app.mapper.JsonDataSource
import app.mapper.MessageDataSource
import app.offers.InstalledOffersStore
import co.garvidex.app.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.serialization.json.Json
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppInstalledBroadcastReceiverTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val events = FirebaseAnalytics.getInstance(app).events

    @Before
    fun setUp() {
        // Drops any graph already started in the process first, since startKoin fails while one is
        // running.
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single { ActivityHolderImpl() } bind ActivityHolder::class
                single { Analytics(get()) }
                // One AppPackageManager serves both its own type and InstalledOffersStore.
                single { AppPackageManager(get()) } bind InstalledOffersStore::class
                single {
                    val analytics = get<Analytics>()
                    // Bound as SessionState too, which lets the test reach this same instance
                    // through SessionState and set initialized.
                    PopupRepository(get(), HttpClient(OkHttp), analytics, JsonDataSource(Json), MessageDataSource(),
                        DataStore(FirebaseRemoteConfig.getInstance(), analytics, get()))
                } bind SessionState::class
            })
        }
    }

    @After
    fun tearDown() = stopKoin()

    private fun broadcast(action: String) {
        app.sendBroadcast(Intent(action, Uri.parse("package:com.example.puzzlequest")))
        // Runs the main looper's queued work, so receivers have handled the broadcast before the
        // asserts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun installsAndRemovalsAreLoggedOnceTheSessionIsUp() {
        Robolectric.buildActivity(MainActivity::class.java).create()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.puzzlequest"
            versionName = "1.2"
            applicationInfo = ApplicationInfo().apply { packageName = "com.example.puzzlequest" }
        })
        // "com.android.vending" is the Play Store package, given as both initiating and installing
        // source.
        shadowOf(app.packageManager).setInstallSourceInfo("com.example.puzzlequest", "com.android.vending", "com.android.vending")
        // Cleared after setup, so only the broadcasts below count.
        events.clear()

        broadcast(Intent.ACTION_PACKAGE_ADDED)
        assertEquals(emptyList<String>(), events.map { it.first })

        (GlobalContext.get().get<SessionState>() as PopupRepository).initialized = true
        // With initialized set, the same kind of broadcast now has to be logged.
        broadcast(Intent.ACTION_PACKAGE_ADDED)
        broadcast(Intent.ACTION_PACKAGE_REMOVED)
        assertEquals(listOf("app_installed_local", "app_uninstalled_local"), events.map { it.first })
        // The install event carries the versionName set on the PackageInfo, and the removal event
        // the package name from the package: URI.
        assertEquals("1.2", events[0].second!!.getString("version_name"))
        assertEquals("com.example.puzzlequest", events[1].second!!.getString("package_name"))
    }
}
