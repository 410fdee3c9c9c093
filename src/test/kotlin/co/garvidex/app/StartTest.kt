/*
 * Starts MainActivity under Robolectric and checks what reaches the recording Firebase instances:
 * app_open and the timezone, language and launch-source user properties on start, app_close after
 * stop, and a Logger warning arriving in crash reporting as both an exception and a log line.
 */
package co.garvidex.app

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun activityLifecycleReachesAnalytics() {
        val firebase = FirebaseAnalytics.getInstance(ApplicationProvider.getApplicationContext())
        firebase.events.clear()
        firebase.userProperties.clear()

        // Events and user properties were cleared just above, so after create and start the list
        // must be exactly app_open.
        val controller = Robolectric.buildActivity(MainActivity::class.java).create().start()
        assertEquals(listOf("app_open"), firebase.events.map { it.first })
        assertTrue(firebase.userProperties.containsKey("timezone_offset"))
        assertEquals("en", firebase.userProperties["language"])
        assertTrue(firebase.userProperties.containsKey("app_launch_source"))

        controller.resume().pause().stop()
        assertEquals(listOf("app_open", "app_close"), firebase.events.map { it.first })
        controller.destroy()
    }

    @Test
    fun loggerWritesToCrashReporting() {
        // AndroidApp registered its writer, so warnings reach crash reporting as exceptions.
        val crashlytics = FirebaseCrashlytics.getInstance()
        // The same message is expected as the last recorded exception and as the last log line.
        Logger.warning("disk full")
        assertEquals("disk full", crashlytics.exceptions.last().message)
        assertEquals("disk full", crashlytics.logs.last())
    }
}
