package co.garvidex.app

import android.app.Application
import app.di.KoinSetupLambda
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import B6.b
import B6.d
import B6.h_2
import B6.j
import com.google.firebase.crashlytics.FirebaseCrashlytics
import J6.a_2
import logging.Logger
import M6.a
import M6.e_2
import M6.l
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import Q6.d_2
import setup.WriterUpdate
import writers.AppLogWriter

class AndroidApp : Application() {
      override fun onCreate() {
            super.onCreate()

            val firebaseComponent = h_2.d().b(e_2::class.java) as e_2
            firebaseComponent.a.j()
            firebaseComponent.l = firebaseComponent.a.b(d_2::class.java) as a_2

            // Appends a new log writer at the end of the logger's writers.
            val logWriter = AppLogWriter()
            val logWriters = Logger.writers
            // The size is read before the update, so the new index is one past the last writer.
            val writerIndex = logWriters.size()
            logWriters.update(1, WriterUpdate(writerIndex, logWriter, 2))

            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)

            // Koin is started only if no global context exists yet, because calling startKoin
            // twice throws.
            GlobalContext.getOrNull() ?: startKoin {
                  KoinSetupLambda(this@AndroidApp, 1).invoke(this)
            }

            // Creates two channels, "default" and "priority". The raw ints are their importance
            // levels, and "priority" gets the higher one.
            NotificationManagerCompat.from(this).createNotificationChannelsCompat(
                  listOf(
                        NotificationChannelCompat.Builder("default", 3).setName("Default notifications").build(),
                        NotificationChannelCompat.Builder("priority", 5).setName("Priority notifications").build(),
                  ),
            )
      }

      companion object {
            /**
             * Set when the AndroidApp class is initialized, no later than the creation of the
             * application object.
             */
            @JvmField
            val startTimeMillis = System.currentTimeMillis()
      }
}
