/*
 * Declares the device queries the app awaits; every member suspends, so each must be called from a
 * coroutine.
 */
package app.data

import androidx.datastore.preferences.core.Preferences

/**
 * What the app knows about this device: permission and rating history, remote config, the app's
 * integrity token, and the in-app review.
 */
interface DeviceRepository {
    suspend fun getNotificationsPermissionState(): Boolean

    /**
     * Nullable, unlike getUsageDeniedTimestamp, which always yields a Long.
     */
    suspend fun getNotificationsDeniedTimestamp(): Long?

    suspend fun getUsageDeniedTimestamp(): Long

    suspend fun getNotificationsRequestCount(): Int

    suspend fun getRatingAttemptCount(): Int

    suspend fun getRatingDismissCount(): Int

    /**
     * Takes a key of any value type, so one method can reset any stored preference.
     */
    suspend fun resetPreference(key: Preferences.Key<*>)

    suspend fun isUpdateRequired(): Boolean

    suspend fun hasUsageStatsPermission(): Boolean

    suspend fun launchReviewFlow2()

    suspend fun fetchRemoteConfig()

    suspend fun fetchIntegrityToken(): String

    suspend fun getDownloadLink(): String
}
