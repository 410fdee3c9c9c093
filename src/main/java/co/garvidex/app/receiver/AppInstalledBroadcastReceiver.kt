/*
 * Turns package install and removal broadcasts into analytics events, and does nothing until the
 * session state is initialized. For an added package, the receiver looks the package up in
 * InstalledOffersStore and logs app_installed_local with that record's parameters. Packages the
 * store does not return are skipped. For a removed package, it logs app_uninstalled_local with
 * just the package name.
 */
package co.garvidex.app.receiver

import app.analytics.Analytics
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.offers.InstalledOffersStore
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.auth.SessionState
import tracking.AnalyticsParams
import kotlin.LazyThreadSafetyMode

class AppInstalledBroadcastReceiver: BroadcastReceiver(), KoinComponent {
    /**
     * The store is resolved from Koin on first use only, and the result is kept for later
     * broadcasts.
     */
    val installedOffersStore = lazy<InstalledOffersStore>(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<InstalledOffersStore>()
    }

    override fun onReceive(context: Context, intent: Intent) {
        val analytics = get<Analytics>()
        val sessionState = get<SessionState>()

        if (!sessionState.initialized) {
            return
        }

        // Package broadcasts carry a package: URI, so package:com.example.app yields
        // com.example.app; a null or blank result stops processing.
        val packageName = intent.dataString?.substringAfter("package:")?.ifBlank { null }
        if (packageName == null) return

        // Any other action falls through without logging.
        when (intent.action) {
            Intent.ACTION_PACKAGE_ADDED -> {
                val installedAppInfo = installedOffersStore.value.getInstalledAppInfo(packageName) ?: return
                val params = AnalyticsParams.toParams(installedAppInfo)
                AnalyticsParams.logEvent(analytics, "app_installed_local", *params)
            }
            Intent.ACTION_PACKAGE_REMOVED -> {
                AnalyticsParams.logEvent(analytics, "app_uninstalled_local", "package_name" to packageName)
            }
        }
    }
}
