/*
 * Keeps a device-level preference store of permission states, denial times, notification request
 * counts and rating-prompt counters, and serves the DeviceRepository reads and writes on it. The
 * usage-stats check asks the system, writes the result back and logs an analytics event when the
 * stored state differs. The update check and the download link fetch remote config first; a failed
 * fetch is only logged, so whatever values are already active are read. Construction registers a
 * default-network callback. The review flow needs a current activity from activityHolder, or it
 * returns without showing anything.
 */
package app.auth

import android.app.AppOpsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Process
import androidx.core.content.getSystemService
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import app.analytics.logEvent
import app.data.DeviceRepository
import com.google.android.play.core.ktx.launchReview
import com.google.android.play.core.ktx.requestReview
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import logging.LogLevel
import logging.Logger

class RatingAndPermissionStore(
    val context: Context,
    private val remoteConfig: FirebaseRemoteConfig,
    internal val analytics: Analytics,
    private val activityHolder: ActivityHolder
) : DeviceRepository {
    /**
     * Every getter and writer below goes through this store, so all keys share one preferences
     * file named "device".
     */
    val Context.deviceDataStore: DataStore<Preferences> by preferencesDataStore(name = "device")

    private val usageDeniedTimestamp: Preferences.Key<Long> = longPreferencesKey("last_usage_permission_denied_timestamp")
    internal val usagePermissionState: Preferences.Key<Boolean> = booleanPreferencesKey("last_known_usage_permission_state")
    private val notificationsDeniedTimestamp: Preferences.Key<Long> = longPreferencesKey(
        "last_notifications_permission_denied_timestamp"
    )
    private val notificationsRequestCount: Preferences.Key<Int> = intPreferencesKey(
        "notifications_permission_request_count"
    )
    internal val ratingDismissCount: Preferences.Key<Int> = intPreferencesKey("rating_modal_dismiss_count")
    internal val ratingAttemptCount: Preferences.Key<Int> = intPreferencesKey("rating_modal_attempt_count")
    private val notificationsPermissionState: Preferences.Key<Boolean> = booleanPreferencesKey(
        "last_known_notifications_permission_state"
    )
    override suspend fun getNotificationsPermissionState(): Boolean {
        // An unset state reads as not granted, the same as a stored false.
        return context.deviceDataStore.data.first()[notificationsPermissionState] ?: false
    }

    override suspend fun getNotificationsDeniedTimestamp(): Long? {
        // Stays null when no denial has been stored, unlike the usage timestamp, which reads 0.
        return context.deviceDataStore.data.first()[notificationsDeniedTimestamp]
    }

    override suspend fun getUsageDeniedTimestamp(): Long {
        return context.deviceDataStore.data.first()[usageDeniedTimestamp] ?: 0L
    }

    override suspend fun getNotificationsRequestCount(): Int {
        return context.deviceDataStore.data.first()[notificationsRequestCount] ?: 0
    }

    override suspend fun getRatingAttemptCount(): Int {
        return context.deviceDataStore.data.first()[ratingAttemptCount] ?: 0
    }

    override suspend fun getRatingDismissCount(): Int {
        return context.deviceDataStore.data.first()[ratingDismissCount] ?: 0
    }

    override suspend fun resetPreference(key: Preferences.Key<*>) {
        context.deviceDataStore.edit {
            it.remove(key)
        }
    }

    /** Adds one to the counter [key]; an unset counter counts from 0. */
    suspend fun incrementPreference(key: Preferences.Key<Int>) {
        // The read and the write happen in one edit transaction, so two concurrent increments from
        // 3 give 5, not 4.
        context.deviceDataStore.edit {
            it[key] = (it[key] ?: 0) + 1
        }
    }

    override suspend fun isUpdateRequired(): Boolean {
        // Failures are swallowed inside, so the comparison below may use stale or default config.
        fetchRemoteConfig()
        val currentVersionCode: Long = 278L
        val minVersionCode: Long =
            remoteConfig.getLong("min_app_version_code")
        // With a remote minimum of 280 this returns true; with 278 or lower, false.
        return currentVersionCode < minVersionCode
    }

    override suspend fun hasUsageStatsPermission(): Boolean {
        val appOps = context.getSystemService<AppOpsManager>() ?: return false
        // From API 29 the check uses unsafeCheckOpNoThrow, since checkOpNoThrow is deprecated
        // there; both return a mode without throwing.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            appOps.unsafeCheckOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
        } else {
            appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(),
                context.packageName
            )
        }
        // Any mode other than MODE_ALLOWED, MODE_DEFAULT included, counts as denied.
        val isPermissionGranted = mode == AppOpsManager.MODE_ALLOWED
        context.deviceDataStore.edit {
            val existingState = it[usagePermissionState]
            // On the first check the stored state is null, so one change event is logged with
            // old_state "undefined".
            if (existingState != isPermissionGranted) {
                analytics.logEvent("permission.usage_stats_changed") {
                    param("new_state", isPermissionGranted.toString())
                    param("old_state", (existingState ?: "undefined").toString())
                }
            }
            it[usagePermissionState] = isPermissionGranted
            if (!isPermissionGranted) {
                // Each denied check overwrites the time, so this holds the latest denial, not the
                // first.
                it[usageDeniedTimestamp] = System.currentTimeMillis()
            } else {
                // Cleared on grant, so getUsageDeniedTimestamp falls back to 0.
                it.remove(usageDeniedTimestamp)
            }
        }
        return isPermissionGranted
    }

    override suspend fun launchReviewFlow2() {
        val applicationContext: Context = context.applicationContext ?: context

        val mgr: ReviewManager = ReviewManagerFactory.create(applicationContext)

        // The review info is requested before the activity check, so without an activity it is
        // fetched and then dropped.
        val reviewInfo = mgr.requestReview()

        val activity = activityHolder.activity ?: return
        mgr.launchReview(activity, reviewInfo)
    }

    internal fun isVpnOrProxyActive(network: Network): Boolean {
        val cm = context.getSystemService<ConnectivityManager>() ?: return false
        val caps = cm.getNetworkCapabilities(network)
        val props = cm.getLinkProperties(network)
        // Missing capabilities or link properties count as no VPN and no proxy.
        val isVpn = caps?.hasTransport(NetworkCapabilities.TRANSPORT_VPN) == true
        val isProxy = props?.httpProxy != null
        return isVpn || isProxy
    }

    val vpnOrProxyDetected = MutableStateFlow(false)

    init {
        val cm = context.getSystemService<ConnectivityManager>()
        // The callback is handed this store and is never unregistered in this class.
        cm?.registerDefaultNetworkCallback(NetworkMonitorCallback(this))
    }

    override suspend fun fetchRemoteConfig() {
        runCatching {
            remoteConfig.fetchAndActivate().await()
        }.onFailure {
            Logger.log(LogLevel.DEBUG, null, "Failed to fetch remote config")
        }
    }
    override suspend fun fetchIntegrityToken(): String {
        return runCatching {
            // Passing false lets App Check return a cached token while it is still valid.
            FirebaseAppCheck.getInstance().getAppCheckToken(false).await().token
        }.onFailure {
            // The failure is logged to analytics and then rethrown to the caller.
            analytics.logEvent("error.play_integrity_failed")
        }.getOrThrow()
    }
    /** The device store of context (permission and rating history). */
    fun getDataStore(context: Context): DataStore<Preferences> = context.deviceDataStore

    override suspend fun getDownloadLink(): String {
        fetchRemoteConfig()

        // A blank or missing config value falls back to the built-in store page link.
        return remoteConfig.getString("app_download_link")
            .takeIf { it.isNotBlank() }
            ?: "https://play.google.com/store/apps/details?id=com.example.app"
    }
}
