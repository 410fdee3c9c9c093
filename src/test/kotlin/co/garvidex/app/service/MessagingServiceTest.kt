/*
 * Hands data messages to MessagingService and checks the notifications it posts and the push_
 * analytics events it logs. setUp starts a Koin graph with only Analytics and DataStore; push
 * builds a fresh service for each message, and notifications reads the active notifications again
 * at every use. The tests cover channel and group summary, a picture fetched from a local HTTP
 * server, a denied notification permission, and cancelling an expired notification when
 * cashout_feed is on.
 */
package co.garvidex.app.service

import android.Manifest
import android.app.Application
import android.app.Notification
import android.content.Intent
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.test.core.app.ApplicationProvider
import app.analytics.Analytics
import app.config.DataStore
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import co.garvidex.app.R
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Instant

@RunWith(RobolectricTestRunner::class)
class MessagingServiceTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val events = FirebaseAnalytics.getInstance(app).events
    /**
     * A getter, not a stored list, so each read returns what is active at that moment.
     */
    private val notifications get() = NotificationManagerCompat.from(app).activeNotifications

    @Before
    fun setUp() {
        stopKoin()
        startKoin {
            androidContext(app)
            modules(module {
                single { Analytics(get()) }
                single { DataStore(FirebaseRemoteConfig.getInstance(), get(), get()) }
            })
        }
        // Cleared after Koin is up, so only this test's pushes count.
        events.clear()
    }

    @After
    fun tearDown() = stopKoin()

    /**
     * Every pair becomes a string extra of the intent given to handleIntent, which is how the
     * service receives message data here.
     */
    private fun push(vararg data: Pair<String, String>) =
        Robolectric.setupService(MessagingService::class.java)
            .handleIntent(Intent().apply { data.forEach { (key, value) -> putExtra(key, value) } })

    @Test
    fun pushIsPostedOnItsChannelWithGroupSummary() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("vybs.title" to "Reward ready", "vybs.text" to "Cash out now", "vybs.channel" to "priority",
            "vybs.group" to "rewards", "vybs.action" to "withdrawals/7")

        // Only this push's: Robolectric keeps notifications in a static map, which a post that another test's
        // background work makes late can reach in a loaded run.
        val (summary, message) = notifications.filter { it.tag == "rewards" || it.notification.extras.getString(NotificationCompat.EXTRA_TITLE) == "Reward ready" }
            .partition { it.notification.flags and Notification.FLAG_GROUP_SUMMARY != 0 }
        // A summary for "rewards" is expected besides the message itself, each exactly once;
        // single() throws on zero or several.
        assertEquals("priority", message.single().notification.channelId)
        assertEquals("rewards", message.single().notification.group)
        assertEquals("rewards", summary.single().tag)
        val received = events.single { it.first == "push_notification_received" }.second!!
        assertEquals("withdrawals/7", received.getString("action"))
    }

    @Test
    fun pictureIsAddedOnceLoaded() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val png = ByteArrayOutputStream().also {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it)
        }.toByteArray()
        // Port 0 lets the system pick a free loopback port, read back below through
        // server.address.port.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            // Answers any request under /banner.png with the PNG's full length and bytes.
            createContext("/banner.png") { exchange ->
                exchange.sendResponseHeaders(200, png.size.toLong())
                exchange.responseBody.use { it.write(png) }
            }
            start()
        }
        push("vybs.title" to "New offer", "vybs.image_url" to "http://127.0.0.1:${server.address.port}/banner.png")

        // Read afresh each time; EXTRA_TEMPLATE holds the style's class name and stays null while
        // the posted notification has no style.
        val template = { notifications.single().notification.extras.getString(Notification.EXTRA_TEMPLATE) }
        val deadline = System.currentTimeMillis() + 5_000
        // The picture may be added after push returns, so the test polls every 20 ms for up to 5
        // s.
        while (template() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        server.stop(0)
        // NotificationCompat's BigPictureStyle builds the platform Notification.BigPictureStyle,
        // whose class name is what gets stored.
        assertEquals(Notification.BigPictureStyle::class.java.name, template())
    }

    @Test
    fun deniedPermissionLogsFailureAndPostsNothing() {
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS)
        push("vybs.title" to "Reward ready", "vybs.channel" to "missing")

        // Keeping only push_ names leaves out other events; with the permission denied, the
        // failure is the only push event expected.
        assertEquals(listOf("push_notification_failed"), events.map { it.first }.filter { it.startsWith("push_") })
        assertTrue(notifications.isEmpty())
    }

    @Test
    fun expiredNotificationIsCancelledWhenTheFlagIsOn() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // Clears what DataStore kept from earlier tests, so it cannot affect this one.
        runBlocking { GlobalContext.get().get<DataStore>().clearDataStore() }
        FirebaseRemoteConfig.getInstance().setValue("cashout_feed", "true")
        // The one the messaging service itself displayed from the notification block.
        NotificationManagerCompat.from(app).notify("offer-1", 1,
            NotificationCompat.Builder(app, "default").setSmallIcon(R.drawable.ic_vybs).build())

        // gcm.notification.tag names the notification posted above by its tag, and vybs.expires_at
        // is an ISO-8601 instant a minute in the past, as Instant.toString writes it.
        push("gcm.notification.tag" to "offer-1", "vybs.expires_at" to Instant.now().minusSeconds(60).toString())

        assertTrue(notifications.isEmpty())
        // Puts the flag back, since Remote Config is shared with later tests.
        FirebaseRemoteConfig.getInstance().setValue("cashout_feed", "false")
    }
}
