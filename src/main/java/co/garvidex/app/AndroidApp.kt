/*
 * Sets up process-wide services when the application is created and before any activity runs. It
 * sets the Firebase App Check provider to Play Integrity, adds an app log writer to the logger and
 * turns on Crashlytics collection. It then starts Koin unless a context already exists, and
 * registers the notification channels that notifications can be posted to.
 */
package co.garvidex.app

import android.app.Application
import app.di.KoinSetupLambda
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.FirebaseApp
import com.google.firebase.appcheck.internal.DefaultFirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.internal.PlayIntegrityAppCheckProvider
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import setup.WriterUpdate
import writers.AppLogWriter

class AndroidApp : Application() {
      override fun onCreate() {
            super.onCreate()

            // FirebaseApp.getInstance() requires the default Firebase app to exist already. The
            // App Check instance is fetched from it and its provider is set to the Play Integrity
            // one.
            val appCheck = FirebaseApp.getInstance().get(DefaultFirebaseAppCheck::class.java)
            appCheck.firebaseApp.isDataCollectionDefaultEnabled()
            appCheck.appCheckProvider = appCheck.firebaseApp.get(PlayIntegrityAppCheckProvider::class.java)

            // Appends a new log writer at the end of the logger's writers.
            val logWriter = AppLogWriter()
            val logWriters = Logger.writers
            val writerIndex = logWriters.size()
            logWriters.update(1, WriterUpdate(writerIndex, logWriter, 2))

            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

            // getOrNull returns the running Koin context if there is one, so startKoin runs only
            // when nothing is started yet; Koin rejects a second start.
            GlobalContext.getOrNull() ?: startKoin {
                  KoinSetupLambda(this@AndroidApp, 1).invoke(this)
            }

            // Creates two channels, "default" and "priority"; "priority" gets the higher importance.
            NotificationManagerCompat.from(this).createNotificationChannelsCompat(
                  listOf(
                        NotificationChannelCompat.Builder("default", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("Default notifications").build(),
                        NotificationChannelCompat.Builder("priority", NotificationManagerCompat.IMPORTANCE_MAX).setName("Priority notifications").build(),
                  ),
            )
      }

      companion object {
            @JvmField
            val startTimeMillis = System.currentTimeMillis()
      }
}
