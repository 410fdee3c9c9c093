package app.auth

class UsageStatsUpdater(private val store: RatingAndPermissionStore, private val granted: Boolean) {

    suspend operator fun invoke(editor: Editor) {
        // Only a change is written and reported, so repeating the same value logs no event.
        if (editor[store.usagePermissionState] != granted) {
            editor[store.usagePermissionState] = granted
            store.analytics.logEvent("usage_permission_changed", "did_allow_usage_stats" to granted)
            store.analytics.setUserProperties("did_agree_usage_stats" to granted)
        }
    }
}
