/*
 * Holds the Crashlytics instance, fetched once when the writer is built.
 */
package writers

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Writes the app's log lines to crash reporting.
 */
class AppLogWriter {
    val crashlytics: FirebaseCrashlytics = FirebaseCrashlytics.getInstance()
}
