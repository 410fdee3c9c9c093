/*
 * Stores the usage-stats permission state and reports it to analytics only when the stored value
 * differs, so repeated calls with the same value change and log nothing.
 */
package app.auth

import androidx.datastore.preferences.core.MutablePreferences
import app.analytics.logEvent

class UsageStatsUpdater(private val store: RatingAndPermissionStore, private val granted: Boolean) {

    suspend operator fun invoke(editor: MutablePreferences) {
        if (editor[store.usagePermissionState] != granted) {
            editor[store.usagePermissionState] = granted
            store.analytics.logEvent("usage_permission_changed", "did_allow_usage_stats" to granted)
            store.analytics.setUserProperties(mapOf("did_agree_usage_stats" to granted))
        }
    }
}
