/*
 * Handles a dismissed rating modal: logs the dismissal with the stored attempt count, then bumps
 * and publishes the dismiss count, and finally resets the modal state.
 */
package app.rating

import app.analytics.logEvent
import app.auth.RatingAndPermissionStore
import app.ui3.UiHelper

suspend fun RatingContext.ratingModalDismissed() {
    val ratingStore = store as RatingAndPermissionStore
    val attemptCount = ratingStore.getRatingAttemptCount()
    analytics.logEvent(
        "rating_modal_dismissed",
        "session_type" to "sign_up",
        "attempt_count" to attemptCount
    )
    ratingStore.incrementPreference(ratingStore.ratingDismissCount)
    // Read after the increment, so the user property includes this dismissal.
    val dismissedCount = ratingStore.getRatingDismissCount()
    analytics.setUserProperties(
        mapOf(
            "rating_modal_dismissed_count" to dismissedCount
        )
    )
    UiHelper.resetStates(ratingModalState)
}
