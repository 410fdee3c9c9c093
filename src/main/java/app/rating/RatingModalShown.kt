package app.rating

import app.auth.RatingAndPermissionStore

suspend fun RatingContext.ratingModalShown() {
    val ratingStore = store as RatingAndPermissionStore
    // The attempt count is read after this call, so the logged value reflects whatever
    // resetPreference left.
    ratingStore.resetPreference(ratingStore.ratingAttemptCount)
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
