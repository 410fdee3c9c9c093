/*
 * Adds push-permission bookkeeping to RatingAndPermissionStore as extensions. The live permission
 * comes from NotificationManagerCompat, while the stored state, prompt time, prompt count and
 * denial time live in the store's DataStore under the keys below. Getters read the first value of
 * the data flow or the store's own getters; each setter is one edit, one DataStore transaction.
 */
package app.repository

import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import app.auth.RatingAndPermissionStore
import kotlinx.coroutines.flow.first

/** The home screen's name for the device store, which keeps the push-permission history. */
typealias NotificationSettings = RatingAndPermissionStore

// The device store's keys (RatingAndPermissionStore names them the same) and the prompt's own.
private val notificationsPermissionState = booleanPreferencesKey("last_known_notifications_permission_state")
/**
 * Holds whatever value setLastDeniedTimestamp is given; no unit is enforced here.
 */
private val notificationsDeniedTimestamp = longPreferencesKey("last_notifications_permission_denied_timestamp")
private val notificationsRequestCount = intPreferencesKey("notifications_permission_request_count")
/**
 * Holds epoch milliseconds, as saveNotificationPromptTime writes them.
 */
private val notificationsPromptTimestamp = longPreferencesKey("last_notifications_permission_request_timestamp")

/** Whether the app may post notifications now. */
fun RatingAndPermissionStore.hasNotificationPermission(): Boolean =
    NotificationManagerCompat.from(context).areNotificationsEnabled()

/** The permission state last stored. */
suspend fun RatingAndPermissionStore.isNotificationPermissionGranted(): Boolean = getNotificationsPermissionState()

/**
 * Writes the stored state only and never asks the system, so it can differ from
 * hasNotificationPermission.
 */
suspend fun RatingAndPermissionStore.setNotificationPermissionGranted(granted: Boolean) {
    getDataStore(context).edit { it[notificationsPermissionState] = granted }
}

/** The user's answer to the push prompt. */
suspend fun RatingAndPermissionStore.setNotificationsAllowed(allowed: Boolean) = setNotificationPermissionGranted(allowed)

/** When the push prompt was last shown; null if never. */
suspend fun RatingAndPermissionStore.getLastNotificationPromptTime(): Long? =
    getDataStore(context).data.first()[notificationsPromptTimestamp]

/**
 * Stamps the current time in epoch milliseconds, overwriting the previous one.
 */
suspend fun RatingAndPermissionStore.saveNotificationPromptTime() {
    getDataStore(context).edit { it[notificationsPromptTimestamp] = System.currentTimeMillis() }
}

/** Counts one more push prompt and returns the new count. */
suspend fun RatingAndPermissionStore.incrementNotificationPromptCount(): Int {
    // The count is read through getNotificationsRequestCount and written in a separate edit; a
    // stored 2 becomes 3, and 3 is returned.
    val count = getNotificationsRequestCount() + 1
    getDataStore(context).edit { it[notificationsRequestCount] = count }
    return count
}

/** When the user last denied notifications; null if never. */
suspend fun RatingAndPermissionStore.getLastDeniedTimestamp(): Long? = getNotificationsDeniedTimestamp()

suspend fun RatingAndPermissionStore.setLastDeniedTimestamp(timestamp: Long) {
    getDataStore(context).edit { it[notificationsDeniedTimestamp] = timestamp }
}

/** Records whether usage access is granted (and reports a change). */
suspend fun RatingAndPermissionStore.sync() {
    // Called only for its effect; nothing is returned.
    hasUsageStatsPermission()
}
