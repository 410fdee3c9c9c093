package app.rating

import app.analytics.logEvent
import app.auth.RatingAndPermissionStore

suspend fun RatingContext.ratingModalShown() {
    val ratingStore = store as RatingAndPermissionStore
    // Each showing is one more attempt; the count is read after it, so the logged value includes
    // this one.
    ratingStore.incrementPreference(ratingStore.ratingAttemptCount)
    val attemptCount = ratingStore.getRatingAttemptCount()
    analytics.logEvent(
        "rating_modal_shown",
        "session_type" to "sign_up",
        "attempt_count" to attemptCount
    )
    analytics.setUserProperties(
        mapOf(
            "has_seen_rating_modal" to true,
            "rating_modal_last_seen" to System.currentTimeMillis()
        )
    )
}
