/*
 * Hosts the app's Compose UI and ties the activity to shared services. onCreate draws edge to edge
 * and stores the activity in the Koin-held ActivityHolder. It then initialises Singular with the
 * launching intent, fixes the orientation by screen size, sets the content and registers receivers
 * for package add/remove and battery changes. onDestroy flushes analytics, unregisters both
 * receivers and clears the holder. Analytics is looked up again on each use, and every analytics
 * call is skipped when that lookup fails.
 */
package co.garvidex.app

import app.analytics.Analytics
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import battery.BatteryReceiver
import co.garvidex.app.receiver.AppInstalledBroadcastReceiver
import com.singular.sdk.Singular
import com.singular.sdk.SingularConfig
import app.activity.ActivityHolder
import links.LinkHandler
import logging.Logger
import org.koin.android.ext.android.getKoinScope
import app.analytics.logEvent
import java.util.TimeZone
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.DurationUnit

class MainActivity : ComponentActivity() {
      val appInstalledReceiver = AppInstalledBroadcastReceiver()
      val batteryReceiver = BatteryReceiver()

      /**
       * Resolves Analytics from the activity's Koin scope on every call; a failure is logged at
       * debug level and yields null, so callers skip analytics with ?.
       */
      fun getAnalytics(): Analytics? = runCatching {
            getKoinScope().get<Analytics>()
      }.onFailure { Logger.debug(it) { "Failed to get analytics" } }.getOrNull()

      fun reportLocaleAndTimezone() {
            // The offset is taken for the current instant, so daylight saving is included:
            // milliseconds become whole minutes, then are divided by 60f, e.g. 19800000 ms gives
            // 330 minutes and 5.5 hours.
            getAnalytics()?.let { analytics ->
                  analytics.setUserProperties(
                        mapOf(
                              "timezone_offset" to
                                    TimeZone.getDefault().getOffset(System.currentTimeMillis()).milliseconds
                                          .toLong(DurationUnit.MINUTES) / 60f,
                        ),
                  )
                  // Only the first locale in the configuration's list is reported, as its language
                  // code.
                  resources.configuration.locales.get(0)?.let { locale ->
                        analytics.setUserProperties(
                              mapOf("language" to locale.language),
                        )
                  }
            }
      }

      /**
       * Reports locale and timezone again each time the activity is told of a configuration
       * change.
       */
      override fun onConfigurationChanged(newConfig: Configuration) {
            super.onConfigurationChanged(newConfig)
            reportLocaleAndTimezone()
      }

      override fun onCreate(savedInstanceState: Bundle?) {
            // A light style with transparent scrims lets content draw behind a clear status bar
            // that shows dark icons.
            enableEdgeToEdge(
                  statusBarStyle = SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            )
            super.onCreate(savedInstanceState)

            // Makes this activity reachable through the shared holder; onDestroy sets it back to
            // null so the finished activity is not kept.
            getKoinScope().get<ActivityHolder>().activity = this

            // The launching intent is passed so that a link that opened the app is handled by
            // LinkHandler.
            Singular.init(
                  this,
                  SingularConfig("YOUR_SINGULAR_API_KEY", "YOUR_SINGULAR_SECRET")
                        .withFacebookAppId("YOUR_FACEBOOK_APP_ID")
                        .withSingularLink(intent, LinkHandler(this, 9), 10),
            )

            // Picks the screen-size bucket from screenLayout: large and xlarge screens may rotate
            // freely, smaller ones are held in portrait.
            setRequestedOrientation(
                  if ((resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE) ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT,
            )

            setContent { AppSkeleton() }

            // The package data scheme is needed for the filter to match, because package add and
            // remove broadcasts carry a package: data URI.
            registerReceiver(
                  appInstalledReceiver,
                  IntentFilter(Intent.ACTION_PACKAGE_ADDED).apply {
                        addAction(Intent.ACTION_PACKAGE_REMOVED)
                        addDataScheme("package")
                  },
            )
            // ACTION_BATTERY_CHANGED is sticky, so the receiver also gets the last battery state
            // right after registration.
            registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
            reportLocaleAndTimezone()
      }

      override fun onDestroy() {
            // Pending analytics events are flushed before the receivers and the holder are torn
            // down.
            getAnalytics()?.run { tracker.flush() }
            unregisterReceiver(appInstalledReceiver)
            unregisterReceiver(batteryReceiver)
            getKoinScope().get<ActivityHolder>().activity = null
            super.onDestroy()
      }

      override fun onStart() {
            super.onStart()
            // The launch counts as coming from push notifications only when the intent extras
            // contain the "vybs.action" key; otherwise null is sent for app_launch_source.
            val source = if (intent.extras?.keySet()?.contains("vybs.action") == true) {
                  "push_notifications"
            } else {
                  null
            }

            getAnalytics()?.setUserProperties(
                  mapOf("app_launch_source" to source),
            )

            // app_open is logged on every onStart and app_close on every onStop, so each return
            // from the background counts as a new open.
            getAnalytics()?.logEvent("app_open")
      }

      override fun onStop() {
            super.onStop()
            getAnalytics()?.logEvent("app_close")
      }
}
